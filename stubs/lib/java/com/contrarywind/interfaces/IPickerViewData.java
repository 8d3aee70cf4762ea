// Stand-in for Android-PickerView's IPickerViewData: the text a picker row shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
