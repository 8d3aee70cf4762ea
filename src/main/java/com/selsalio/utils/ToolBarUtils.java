/*
 * Paints a given toolbar's background a fixed light grey.
 */
package com.selsalio.utils;

import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;

public class ToolBarUtils {
    public static void setToolBarColor(Toolbar toolBar) {
        toolBar.setBackgroundColor(Color.rgb(248, 248, 248));
    }
}
