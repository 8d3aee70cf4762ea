/*
 * Page transformer that cancels the horizontal slide and shifts each page vertically by its height
 * times its position, so pages stack top to bottom.
 */
package com.selsalio.semsportal.realtimemonitor.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraVerticalTransformer implements ViewPager.PageTransformer{

    private float yPosition;

    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(view.getWidth() * -position);
        yPosition = position * view.getHeight();
        view.setTranslationY(yPosition);
    }

    /**
     * Returns the offset from the latest transformPage call, whichever page that was.
     */
    public float getPosition() {
        return yPosition;
    }
}
