/*
 * A picker that extends OptionsPickerView to restyle its confirm and cancel buttons after
 * construction. Each helper looks the button up by id within the picker's own layout and does
 * nothing when it isn't found.
 */
package com.pelvovel.logisticssky.ui.view;

import android.widget.Button;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelvovel.logisticssky.R;

public class MyOptionsPickerView<T> extends OptionsPickerView {

    public MyOptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);

    }

    public void setSureColor(int color) {
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        // A layout without btnSubmit leaves the button null and the colour is skipped without
        // error.
        if (btnSubmit!=null){

            btnSubmit.setTextColor(color);
        }

    }
    public void setCancelColor(int color) {
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        if (btnCancel!=null){
            btnCancel.setTextColor(color);
        }

    }
    /**
     * Only the label changes; any click handling on the cancel button stays as it was.
     */
    public void setCancelText(String text){
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        if (btnCancel!=null){
            btnCancel.setText(text);
        }
    }

    /**
     * May return null when the layout has no such id, so callers should check.
     */
    public Button SureButton(){
        return  (Button) findViewById(R.id.btnSubmit);

    }

    public Button CancelButton(){
        return  (Button) findViewById(R.id.btnCancel);

    }

    @Override
    public void returnData() {
        // Adds nothing to the parent's behaviour.
        super.returnData();
    }
}
