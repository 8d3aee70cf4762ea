package com.selsalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the device detail screens.
 */
public class MyCostomerScrollView extends ScrollView {

    public MyCostomerScrollView(Context context) {
        super(context);
    }

    public MyCostomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
