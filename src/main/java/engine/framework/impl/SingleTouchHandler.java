/*
 * Collects single-pointer touches from an Android View and hands them to the game loop in batches.
 * onTouch turns each MotionEvent into a pooled TouchEvent and queues it in pending. getTouchEvents
 * returns the previous batch to the pool and moves pending into current. Both methods lock on the
 * handler, so the view's thread and the game loop can share the lists.
 */
package engine.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import engine.framework.Input.TouchEvent;
import engine.framework.Pool;

import java.util.ArrayList;
import java.util.List;

public class SingleTouchHandler implements TouchHandler {
    List<TouchEvent> current = new ArrayList<>();
    List<TouchEvent> pending = new ArrayList<>();
    Pool<TouchEvent> pool;
    float scaleX;
    float scaleY;

    public SingleTouchHandler(View view, float scaleX, float scaleY) {
        Pool.ObjectFactory<TouchEvent> factory = new Pool.ObjectFactory<TouchEvent>() {
            @Override
            public TouchEvent createObject() {
                return new TouchEvent();
            }
        };
        this.pool = new Pool<>(factory, 100);
        view.setOnTouchListener(this);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        synchronized (this) {
            // Type codes are 0 for down, 1 for up or cancel and 2 for move; the screens act on 0
            // and 1.
            TouchEvent touchEvent = pool.newObject();
            int action = motionEvent.getAction();
            // any other action keeps the type the pooled event already had
            if (action == MotionEvent.ACTION_DOWN) {
                touchEvent.type = 0;
            } else {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        touchEvent.type = 2;
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        touchEvent.type = 1;
                    }
                } else {
                    touchEvent.type = 1;
                }
            }
            // Scales view coordinates into the game's coordinate space and truncates them to int.
            touchEvent.x = (int) (motionEvent.getX() * scaleX);
            touchEvent.y = (int) (motionEvent.getY() * scaleY);
            pending.add(touchEvent);
        }
        // Returning true consumes the event, so the view keeps sending the rest of the gesture.
        return true;
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        synchronized (this) {
            int len = current.size();
            for (int i = 0; i < len; i++) {
                // Events handed out by the previous call return to the pool only now, so a
                // returned batch stays valid until the next call; callers must not keep events
                // past that point.
                pool.free(current.get(i));
            }
            current.clear();
            current.addAll(pending);
            pending.clear();
        }
        // The handler's own list is returned outside the lock, and the next call clears and
        // refills it.
        return current;
    }
}
