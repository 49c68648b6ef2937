/*
 * Checks that Animation picks its frame from the time accumulated in update, 40 units for the
 * first frame and 20 for the second, wrapping after 60. Trace: at 39.5 the first frame shows; at
 * 40.5 the second; at 60.5 it wraps to 0.5 and the first frame shows again.
 */
package engine.framework.impl;

import static org.junit.Assert.assertSame;

import engine.framework.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    @Test
    public void cyclesFramesByTheirDurations() {
        // Images built on null are enough, since only object identity is compared.
        Image first = new Image(null);
        Image second = new Image(null);
        Animation animation = new Animation();
        animation.addFrame(first, 40);
        animation.addFrame(second, 20);
        animation.update(39.5f);
        assertSame(first, animation.getImage());
        animation.update(1f);
        assertSame(second, animation.getImage());
        animation.update(20f);
        assertSame(first, animation.getImage());
    }
}
