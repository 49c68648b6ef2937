package com.ixsafen.profileviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Rectangular ripple button with a centred label. The layout gives the label as android:text and
 * the colour as android:background.
 */
public class ButtonRectangle extends RippleButton {

    static final String ANDROIDXML = "http://schemas.android.com/apk/res/android";

    TextView textButton;

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * RippleButton's constructor calls this before any field of this class is initialised, so the
     * values it needs are set here.
     */
    @Override
    protected void applyBaseStyle() {
        // super.applyBaseStyle reads these three, so they must be assigned before that call.
        minHeight = 36;
        minWidth = 80;
        backgroundRes = R.drawable.background_button_rectangle;
        super.applyBaseStyle();
        // Each button recolours its own copy of the shape, not the one all buttons share.
        getBackground().mutate();
    }

    @Override
    protected void setAttributes(AttributeSet attrs) {
        // With no android:background in the layout, baseColor is used.
        setBackgroundColor(attrs.getAttributeIntValue(ANDROIDXML, "background", baseColor));
        textButton = new TextView(getContext());
        // With no android:text, this is null and the label shows empty.
        textButton.setText(attrs.getAttributeValue(ANDROIDXML, "text"));
        textButton.setTextColor(Color.parseColor("#212121"));
        textButton.setTypeface(null, Typeface.BOLD);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(textButton, params);
    }

    /**
     * While a touch is active each frame draws the ripple and asks for the next one, until the
     * ripple spans the width and fires the click.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // touchX is -1 when no touch is active. The invalidate below keeps frames coming only
        // while it is not.
        if (touchX != -1) {
            // For example, 3 dp at density 3 draws the ripple 9 px in from the top left.
            int offset = DimensionUtils.dpToPx(3, getResources());
            canvas.drawBitmap(createRippleBitmap(), offset, offset, null);
            invalidate();
        }
    }

    @Override
    public TextView getTextView() {
        return textButton;
    }
}
