// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registry: a picker of one to
// three linked option lists; confirm reports the chosen indexes to the OnOptionsSelectListener.
// Items show getPickerViewText() when they implement IPickerViewData, else toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillLevel2(newVal);
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillLevel3(wheel1.getValue(), newVal);
        });
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        fillWheel(wheel1, labels(options1Items), 0);
        fillLevel2(0);
    }

    private void fillLevel2(int index1) {
        if (options2Items == null) {
            return;
        }
        fillWheel(wheel2, labels(index1 < options2Items.size() ? options2Items.get(index1) : null), 0);
        fillLevel3(index1, 0);
    }

    private void fillLevel3(int index1, int index2) {
        if (options3Items == null) {
            return;
        }
        List<T> items = null;
        if (index1 < options3Items.size() && index2 < options3Items.get(index1).size()) {
            items = options3Items.get(index1).get(index2);
        }
        fillWheel(wheel3, labels(items), 0);
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        return labels;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    options2Items != null ? wheel2.getValue() : 0,
                    options3Items != null ? wheel3.getValue() : 0, clickView);
        }
    }
}
