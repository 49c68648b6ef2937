/*
 * Draws a light-blue loading arc. The arc is inset by its own stroke width so the whole line stays
 * inside the view. Once spin() is called, each onDraw moves the start angle forward and asks for
 * another draw, so the arc keeps turning without any timer.
 */
package com.ixsafen.profileviewer.loadingindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixsafen.profileviewer.DimensionUtils;

/**
 * A quarter arc that stands still until spin(), then moves on a step every frame.
 */
public class ProgressWheel extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barBounds = new RectF();
    float barAngle;
    boolean spinning;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#4FC3F7"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(DimensionUtils.dpToPx(4, getResources()));
    }

    public void spin() {
        spinning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so insetting by the full stroke width keeps the
        // stroke from being clipped at the view's edges.
        float inset = barPaint.getStrokeWidth();
        barBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(barBounds, barAngle, 90, false, barPaint);
        if (spinning) {
            // The arc moves 6 degrees per drawn frame and wraps below 360, so one full turn takes
            // 60 frames. Its speed therefore follows the frame rate, not elapsed time.
            barAngle = (barAngle + 6) % 360;
            invalidate();
        }
    }
}
