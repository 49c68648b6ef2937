/*
 * A View touch listener that also hands its queued events to the game loop.
 */
package engine.framework.impl;

import android.view.View;

import engine.framework.Input.TouchEvent;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
    List<TouchEvent> getTouchEvents();
}
