/*
 * A RelativeLayout whose background color follows its enabled state: setEnabled paints
 * enabledColor when enabled and the fixed light gray disabledColor when not, then requests a
 * redraw.
 */
package com.ixsafen.profileviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ToggleBackgroundLayout extends RelativeLayout {

    final int disabledColor = Color.parseColor("#E2E2E2");
    /**
     * Has no initializer, so it holds 0 until assigned.
     */
    int enabledColor;

    public ToggleBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    @Override
    public void setEnabled(boolean enabled) {

        super.setEnabled(enabled);

        if (enabled) {
          setBackgroundColor(enabledColor);
        } else {
            setBackgroundColor(disabledColor);
        }

        invalidate();
    }


}
