package engine.framework;

import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * width and height are the game's frame in pixels; scale is the frame's width over 1080, the width the game's
 * numbers are for.
 */
public abstract class Screen {
    protected final Game game;
    public int width;
    public int height;
    public double scale;
    protected Matrix matrix = new Matrix();
    protected Paint scorePaint = new Paint();
    protected Paint boardScorePaint = new Paint();
    protected Paint scoreBackPaint = new Paint();
    protected Paint boardScoreBackPaint = new Paint();

    public Screen(Game game) {
        this.game = game;
        // The size is read once, so game.getGraphics() must already exist when a screen is built.
        width = game.getGraphics().getWidth();
        height = game.getGraphics().getHeight();
        // AndroidGame's frame is always 1080 wide, so there scale is 1.0. A 720-wide frame would
        // give about 0.667.
        scale = width / 1080.0;
    }

    public abstract void update(float deltaTime);

    public abstract void paint(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
