/*
 * Drives the real game activity under Robolectric. Advancing the main looper runs the frames that
 * RenderView posts, and touches are given in frame coordinates and scaled onto the view. One test
 * plays from the title through a run, death and restart. The other pauses and resumes, forces a
 * score, then leaves the activity to check how coins are carried over.
 */
package braderex.flappybirdgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixsafen.profileviewer.EarnCoinsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlappyBirdGameTest {
    private ActivityController<FlappyBirdGame> controller;
    private FlappyBirdGame game;

    @Before
    public void setUp() {
        // Static fields survive from one test to the next in the same JVM, so both are reset
        // before the activity starts.
        EarnCoinsActivity.coins = 0;
        GameScreen.totalCoins = null;
        // setup() runs create, start and resume, so the first game frame is already posted when a
        // test begins.
        controller = Robolectric.buildActivity(FlappyBirdGame.class).setup();
        game = controller.get();
    }

    private void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Touches the game's view at x, y of the 1080 x 1920 frame, then runs 20 ms of frames. */
    private void touch(int action, int x, int y) {
        // The only content view is the RenderView that AndroidGame passes to setContentView.
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                x * view.getWidth() / 1080f, y * view.getHeight() / 1920f, 0));
        frames(20);
    }

    private GameScreen play() {
        assertTrue(game.getCurrentScreen() instanceof TitleScreen);
        // A touch-up at this point must replace TitleScreen with GameScreen, which the cast below
        // checks.
        touch(MotionEvent.ACTION_UP, 300, 1480);
        return (GameScreen) game.getCurrentScreen();
    }

    @Test
    public void playsFromTitleToGameOverAndRestarts() {
        GameScreen screen = play();
        assertEquals(GameScreen.State.Ready, screen.state);
        double startY = screen.bird.y;
        touch(MotionEvent.ACTION_DOWN, 540, 1000);
        assertEquals(GameScreen.State.Running, screen.state);
        assertTrue(screen.bird.y < startY);
        double pipeX = screen.pipes[0].x;
        // 320 ms is 32 deltaTime units, and 32 × 1.8 is 57.6. The tolerance of 3 covers frames
        // falling on 16 ms steps.
        frames(320);
        // 1.8 pixels per hundredth of a second
        assertEquals(57.6, pipeX - screen.pipes[0].x, 3.0);
        frames(2000);
        assertEquals(GameScreen.State.GameOver, screen.state);
        // This means the bird rests below 1593.6, which is 83% of the frame height.
        assertTrue(screen.bird.y > 1920 * 0.83);
        touch(MotionEvent.ACTION_UP, 300, 1480);
        assertTrue(game.getCurrentScreen() instanceof TitleScreen);
    }

    @Test
    public void pausesResumesScoresAndLeavingAddsTheScore() {
        GameScreen screen = play();
        // the drawn pause button
        touch(MotionEvent.ACTION_DOWN, 130, 130);
        assertEquals(GameScreen.State.Paused, screen.state);
        double y = screen.bird.y;
        frames(500);
        // With zero tolerance, a paused game must not move the bird by even a fraction of a pixel.
        assertEquals(y, screen.bird.y, 0.0);
        touch(MotionEvent.ACTION_UP, 130, 280);
        assertEquals(GameScreen.State.Running, screen.state);
        // the first pipe just ahead of the bird, its gap at the bird
        screen.pipes[0].x = screen.bird.x + 2;
        screen.pipes[0].gapY = screen.bird.y;
        // One frame is enough for the bird to pass the pipe it now sits in.
        frames(16);
        assertEquals(1, screen.score);
        // Leaving the activity must pause the screen and move the score into the shared coin
        // counts.
        controller.pause();
        assertEquals(GameScreen.State.Paused, screen.state);
        assertEquals(1, EarnCoinsActivity.coins);
        assertEquals("1", GameScreen.totalCoins);
        // leaving again adds nothing more
        controller.resume().pause();
        assertEquals(1, EarnCoinsActivity.coins);
    }
}
