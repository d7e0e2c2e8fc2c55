package com.pelvovel.logisticssky.ui.view;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Builds the app's MyOptionsPickerView (with access to its sure and cancel buttons) instead of
 * the plain OptionsPickerView.
 */
public class MyOptionsPickerBuilder extends OptionsPickerBuilder {

    public MyOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    @Override
    public MyOptionsPickerView build() {
        return new MyOptionsPickerView(mPickerOptions);
    }
}
