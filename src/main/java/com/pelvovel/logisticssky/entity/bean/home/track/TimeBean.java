package com.pelvovel.logisticssky.entity.bean.home.track;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One choice of a time picker: an id and the name the picker shows and the caller reads back.
 */
public class TimeBean implements IPickerViewData {

    private String id;
    private String name;

    public TimeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
