package engine.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import engine.framework.Game;
import engine.framework.Graphics;
import engine.framework.Input;
import engine.framework.Screen;

import java.util.List;

/**
 * Runs the current screen on a 1080 x 1920 frame, the size the game's numbers are for, shown stretched over the
 * whole display.
 */
public abstract class AndroidGame extends Activity implements Game {
    static final int FRAME_WIDTH = 1080;
    static final int FRAME_HEIGHT = 1920;
    RenderView renderView;
    Graphics graphics;
    TouchHandler touchHandler;
    Input input;
    Screen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The frame needs no alpha, and 16-bit pixels halve its memory at some cost in colour
        // depth.
        Bitmap frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.RGB_565);
        DisplayMetrics display = getResources().getDisplayMetrics();
        renderView = new RenderView(this, frameBuffer);
        graphics = new Graphics(getAssets(), frameBuffer);
        // These factors turn display pixels into frame pixels. For example, a 720-wide display
        // gives 1.5, so a touch at x 360 becomes 540.
        touchHandler = new SingleTouchHandler(renderView, (float) FRAME_WIDTH / display.widthPixels,
                (float) FRAME_HEIGHT / display.heightPixels);
        input = new Input() {
            @Override
            public List<TouchEvent> getTouchEvents() {
                return touchHandler.getTouchEvents();
            }
        };
        // graphics must be set before this line, because the Screen constructor reads its size.
        screen = getInitScreen();
        setContentView(renderView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen resumes before the loop is posted, so its first update sees a resumed screen.
        screen.resume();
        renderView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop stops before the screen pauses, so no update reaches a paused screen.
        renderView.pause();
        screen.pause();
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Input getInput() {
        return input;
    }

    /**
     * The screen left is paused and disposed of; the new one is resumed and runs from the next frame.
     */
    @Override
    public void setScreen(Screen screen) {
        // When this is called from update, the old screen's update is still running while it is
        // disposed of.
        this.screen.pause();
        this.screen.dispose();
        // The new screen is resumed before it becomes current, so the next run updates a resumed
        // screen.
        screen.resume();
        this.screen = screen;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    /**
     * Shows the frame and runs the game loop on the main thread: each run updates and paints the current screen
     * with the time since the last run, in hundredths of a second (the unit of the game's speeds), and posts the
     * next run about 16 ms later.
     */
    static class RenderView extends View implements Runnable {
        AndroidGame game;
        Bitmap frameBuffer;
        Rect bounds = new Rect();
        long lastTime;

        RenderView(AndroidGame game, Bitmap frameBuffer) {
            super(game);
            this.game = game;
            this.frameBuffer = frameBuffer;
        }

        void resume() {
            // lastTime is reset here, so the time spent paused does not arrive as one large
            // deltaTime.
            lastTime = SystemClock.uptimeMillis();
            post(this);
        }

        void pause() {
            removeCallbacks(this);
        }

        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // For example, 16 ms between runs gives deltaTime 1.6. Nothing caps it, so a long
            // stall gives one large step.
            float deltaTime = (now - lastTime) / 10.0f;
            lastTime = now;
            game.getCurrentScreen().update(deltaTime);
            // update may have set a new screen; that one paints
            game.getCurrentScreen().paint(deltaTime);
            invalidate();
            // The 16 ms counts from after this run's work, so the real period is longer. deltaTime
            // measures the actual gap.
            postDelayed(this, 16);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            getDrawingRect(bounds);
            // A null source rect draws the whole frame, stretched to the view without keeping its
            // aspect ratio.
            canvas.drawBitmap(frameBuffer, null, bounds, null);
        }
    }
}
