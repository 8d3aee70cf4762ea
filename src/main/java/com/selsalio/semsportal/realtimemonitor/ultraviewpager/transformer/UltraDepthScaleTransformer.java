/*
 * Page transformer that shrinks each page and turns it about its vertical axis by how far it sits
 * from the centre, and slides it back toward the centre by a fixed share of its width; pages on
 * either side turn in opposite directions.
 */
package com.selsalio.semsportal.realtimemonitor.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraDepthScaleTransformer implements ViewPager.PageTransformer{

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_ROTATION = 30f;


    @Override
    public void transformPage(View page, float position) {
        // Scale runs linearly from 1 at the centre to MIN_SCALE at ±1; position -0.5 gives 0.5 +
        // 0.5 × 0.5 = 0.75.
        float scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        float rotation = MAX_ROTATION * Math.abs(position);
        final float translationFactor = 0.19f;
        // Every page at or left of centre takes this branch, however far off; pages beyond 1 keep
        // whatever transform they last had.
        if(position <= 0f) {
            page.setTranslationX(page.getWidth() * (-position) * translationFactor);
            page.setPivotY(0.5f * page.getHeight());
            page.setPivotX(0.5f * page.getWidth());
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotation);
        } else if(position <= 1f) {
            page.setTranslationX(page.getWidth() * (-position) * translationFactor);
            page.setPivotY(0.5f * page.getHeight());
            page.setPivotX(0.5f * page.getWidth());
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotation);
        }
    }
}
