// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registry: called each time a
// time picker wheel moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
