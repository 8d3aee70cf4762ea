/*
 * Page transformer that shrinks pages toward MIN_SCALE as they move off centre and sets the
 * centred page back to full size.
 */
package com.selsalio.semsportal.realtimemonitor.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Scale is linear in distance from the centre; at position 0.4 it is 0.75 + 0.6 × 0.25 =
        // 0.9.
        float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        if(position < 0f) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if(position == 0){
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if(position <= 1f) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
