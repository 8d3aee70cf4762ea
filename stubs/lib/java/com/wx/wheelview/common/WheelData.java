// Stand-in for wheelview's WheelData: a named row.
package com.wx.wheelview.common;

public class WheelData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
