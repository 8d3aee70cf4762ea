/*
 * Draws its image clipped to a rounded rectangle whose corners curve over 12 canvas pixels.
 * `onLayout` caches the current size, and `onDraw` builds the clip path from it before the normal
 * image drawing. `onMeasure` passes the width spec for both dimensions, so the height is measured
 * against the width constraint.
 */
package com.selsalio.view.addresschoose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Below API 18, `clipPath` is not supported on hardware-accelerated canvases, so drawing
        // falls back to a software layer.
        if (Build.VERSION.SDK_INT < 18)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    float width, height;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float round = 12;
        // A view no larger than the radius in either direction is drawn without clipping. For a
        // 100 by 100 view, the straight edges run from 12 to 88, and each corner curve uses the
        // bounding corner point as its control.
        if (width > round && height>round){
            Path clipPath = new Path();
            clipPath.moveTo(round, 0);
            clipPath.lineTo(width - round, 0);
            clipPath.quadTo(width, 0, width, round);
            clipPath.lineTo(width, height - round);
            clipPath.quadTo(width, height, width - round, height);

            clipPath.lineTo(round, height);
            clipPath.quadTo(0, height, 0, height - round);
            clipPath.lineTo(0, round);
            clipPath.quadTo(0, 0, round, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
