/*
 * Scales each ViewPager page by its distance from the centre, from full size down to 0.6.
 */
package com.selsalio.semsportal.realtimemonitor.anim;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
	// 最大 缩放
	public static final float MAX_SCALE = 1.0f;
	// 最小缩放
	public static final float MIN_SCALE = 0.6f;

	@Override
	public void transformPage(View page, float position) {
		if (position < -1) {
			position = -1;
		} else if (position > 1) {
			position = 1;
		}

		// tempScale is 1 - |position| after clamping; position 0.5 gives 0.5, so the scale is 0.6
		// + 0.5 × 0.4 = 0.8.
		float tempScale = position < 0 ? 1 + position : 1 - position;

		float slope = (MAX_SCALE - MIN_SCALE) / 1;
		float scaleValue = MIN_SCALE + tempScale * slope;
		page.setScaleX(scaleValue);
		page.setScaleY(scaleValue);
		if (Build.VERSION.SDK_INT < 19) {
			page.getParent().requestLayout();
		}
	}

}
