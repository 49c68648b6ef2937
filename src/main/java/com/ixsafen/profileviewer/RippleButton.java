/*
 * Draws a touch ripple for a button-like layout and fires its click listener when the ripple
 * finishes. onTouchEvent records the touch point and seeds rippleRadius. Each createRippleBitmap
 * call paints a circle there in pressedColor and, once growth has started, widens it by
 * rippleSpeed until it spans the view width, then resets and calls the stored listener.
 * setBackgroundColor and darkenColor keep pressedColor in step with baseColor, and subclasses
 * supply setAttributes and getTextView.
 */
package com.ixsafen.profileviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class RippleButton extends ToggleBackgroundLayout {

    float rippleSpeed = 10f;
    int radiusDivisor = 3;

    int minHeight;
    int minWidth;
    int backgroundRes;

    /**
     * Touch point of the ripple; set to -1 when the touch is cancelled, leaves the view or focus
     * is lost.
     */
    float touchX = -1;
    float touchY = -1;
    float rippleRadius = -1;
    int baseColor = Color.parseColor("#1E88E5");
    /**
     * Boxed so the constructor can tell whether setBackgroundColor has already derived it.
     */
    Integer pressedColor;

    View.OnClickListener clickListener;

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBaseStyle();
        setAttributes(attrs);
        this.enabledColor = baseColor;
        // Field initializers have run before applyBaseStyle, so its setBackgroundColor call may
        // already set pressedColor; this covers a background without the shape layer, where that
        // call drops the failure first.
        if(pressedColor == null){
            pressedColor = darkenColor();
        }
    }

    public Bitmap createRippleBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth() - DimensionUtils.dpToPx(6,getResources()), this.getHeight() - DimensionUtils.dpToPx(7,getResources()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(pressedColor);
        canvas.drawCircle(touchX, touchY, rippleRadius, paint);
        // Growth starts only after ACTION_UP adds 1 to the seeded radius: height 90 with divisor 3
        // seeds 30, release makes 31, and each later call adds rippleSpeed (10 by default) until
        // the width is reached.
        if(rippleRadius>this.getHeight()/radiusDivisor){
            rippleRadius += rippleSpeed;
        }
        // Once the ripple covers the whole width it resets and fires the click
        if (rippleRadius >= this.getWidth()) {
            touchX = -1;
            touchY = -1;
            rippleRadius = this.getHeight()/radiusDivisor;
            if(clickListener!=null){
                clickListener.onClick(this);
            }
        }
        return bitmap;
    }

    /**
     * Subtracts 30 from each of red, green and blue, clamped at 0, and returns an opaque color;
     * channels 200, 20 and 100 become 170, 0 and 70.
     */
    protected int darkenColor() {
        int red = 30;
        int green = 30;
        int blue = 30;

        int r = (baseColor >> 16) & 0xFF;
        int g = (baseColor >> 8) & 0xFF;
        int b = (baseColor >> 0) & 0xFF;

        r -= red;
        g -= green;
        b -= blue;

        if (r < 0) r = 0;
        if (g < 0) g = 0;
        if (b < 0) b = 0;
        return Color.rgb(r, g, b);
    }

    protected void applyBaseStyle() {
        this.setMinimumHeight(DimensionUtils.dpToPx(minHeight, getResources()));
        this.setMinimumWidth(DimensionUtils.dpToPx(minWidth,getResources()));

        this.setBackgroundResource(backgroundRes);
        setBackgroundColor(baseColor);

    }

    protected abstract void setAttributes(AttributeSet attrs);

    public float getRippleSpeed() {
        return rippleSpeed;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (!gainFocus) {
            touchX = -1;
            touchY = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        invalidate();

        if (!this.isEnabled()) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rippleRadius = this.getHeight()/radiusDivisor;
            touchX = event.getX();
            touchY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging keeps the ripple at its seed radius and moves it with the finger; leaving
            // the bounds clears the point.
            rippleRadius = this.getHeight()/radiusDivisor;
            touchX = event.getX();
            touchY = event.getY();
            if (event.getX() <= this.getWidth() && event.getX() >= 0 && event.getY() <= this.getHeight() && event.getY() >= 0) {

            } else {
                touchX = -1;
                touchY = -1;
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() <= this.getWidth() && event.getX() >= 0 && event.getY() <= this.getHeight() && event.getY() >= 0) {
                rippleRadius += 1;
            } else {
                touchX = -1;
                touchY = -1;
            }

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchX = -1;
            touchY = -1;
        }
        return true;
    }

    @Override
    public void setBackgroundColor(int baseColor) {
        this.baseColor = baseColor;
        if(this.isEnabled()){
            enabledColor = baseColor;
        }
        try {
            // Needs a LayerDrawable background with a GradientDrawable layer under this id;
            // otherwise the cast or the null layer throws, the exception is dropped and
            // pressedColor keeps its old value.
            Drawable d = ((LayerDrawable) this.getBackground()).findDrawableByLayerId(R.id.shape_bacground);
            ((GradientDrawable) d).setColor(baseColor);
            pressedColor = darkenColor();
        } catch (Exception e) {

        }
    }

    public void setRippleSpeed(float rippleSpeed) {
        this.rippleSpeed = rippleSpeed;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    public abstract TextView getTextView();
}
