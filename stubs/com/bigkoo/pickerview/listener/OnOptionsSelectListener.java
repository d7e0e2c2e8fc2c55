// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registry: called with the chosen
// indexes when the options picker's confirm button is clicked.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
