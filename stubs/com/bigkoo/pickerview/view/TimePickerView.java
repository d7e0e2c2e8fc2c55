// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registry: a date/time picker
// with a wheel for each field the type flags show (year to second), kept inside the range; confirm
// reports the chosen Date to the OnTimeSelectListener. Hidden fields keep the current time's values.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] values = new int[6];
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = now.get(FIELDS[i]);
            final int field = i;
            wheels[i] = addWheel();
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = mins[field] + newVal;
                refresh(field + 1);
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
                }
            });
        }
        refresh(0);
    }

    /**
     * Clamps every field to its range (a field is bounded by the range ends only while the fields
     * above it equal theirs) and refills the wheels from index {@code from} on.
     */
    private void refresh(int from) {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0: min = 1900; max = 2100; break;
                case 1: min = 0; max = 11; break;
                case 2: {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(values[0], values[1], 1);
                    min = 1;
                    max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                }
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59; break;
            }
            if (atStart) {
                min = Math.max(min, start.get(FIELDS[i]));
            }
            if (atEnd) {
                max = Math.min(max, end.get(FIELDS[i]));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start.get(FIELDS[i]);
            atEnd = atEnd && values[i] == end.get(FIELDS[i]);
            mins[i] = min;
            if (i >= from) {
                String[] labels = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    int shown = i == 1 ? v + 1 : v;
                    labels[v - min] = (i == 0 ? String.valueOf(shown) : String.format("%02d", shown)) + UNITS[i];
                }
                fillWheel(wheels[i], labels, values[i] - min);
            }
        }
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getDate(), clickView);
        }
    }
}
