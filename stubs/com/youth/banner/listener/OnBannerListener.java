// Stand-in for Banner 1.x (com.youth.banner), not served by the registry: told the index of the
// banner page that was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
