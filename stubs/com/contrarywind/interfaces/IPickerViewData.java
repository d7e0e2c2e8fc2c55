// Stand-in for PickerView's wheel data interface (com.contrarywind), not served by the registry: an
// item of a picker list that gives its own label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
