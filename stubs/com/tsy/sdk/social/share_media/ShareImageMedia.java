// Stand-in for the third-party social login/share SDK (com.tsy.sdk.social), not served by the registry.
// Plain stand-in: no WeChat/QQ/Weibo apps here; every share reports through its listener that the app is missing.
package com.tsy.sdk.social.share_media;

import android.graphics.Bitmap;

/** An image to share. */
public class ShareImageMedia implements IShareMedia {
    private Bitmap image;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }
}
