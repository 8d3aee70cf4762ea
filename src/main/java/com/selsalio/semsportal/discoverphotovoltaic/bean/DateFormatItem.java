/*
 * Pairs a numeric id with a date-format string so it can be an entry in a picker list. The picker
 * shows the string itself through getPickerViewText, and the id stays on the item for the caller
 * to read once a row is chosen.
 */
package com.selsalio.semsportal.discoverphotovoltaic.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class DateFormatItem implements IPickerViewData {
    //日期格式列表项（弹窗选择条目）
    private int id;
    private String dateFormatNo;

    public DateFormatItem(int id, String dateFormatNo) {
        this.id = id;
        this.dateFormatNo = dateFormatNo;
    }

    /**
     * The picker displays exactly this string, so a null value gives an entry with no readable
     * label.
     */
    @Override
    public String getPickerViewText() {
        return dateFormatNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDateFormatNo() {
        return dateFormatNo;
    }

    public void setDateFormatNo(String dateFormatNo) {
        this.dateFormatNo = dateFormatNo;
    }
}
