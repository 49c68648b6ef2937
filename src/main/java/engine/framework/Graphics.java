/*
 * Wraps a canvas over the game's frame bitmap. Images are decoded from the app's assets, and every
 * draw lands in that bitmap, which AndroidGame's RenderView stretches onto the display. All
 * positions and sizes are therefore in frame pixels (1080 x 1920), whatever the screen size.
 */
package engine.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on the game's frame, in the frame's pixels.
 */
public class Graphics {
    private final AssetManager assets;
    private final Bitmap frameBuffer;
    private final Canvas canvas;

    public Graphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.frameBuffer = frameBuffer;
        this.canvas = new Canvas(frameBuffer);
    }

    public Image newImage(String fileName) {
        // Try-with-resources closes the asset stream whether decoding succeeds or throws.
        try (InputStream in = assets.open(fileName)) {
            return new Image(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // The checked IOException becomes unchecked, so callers such as StartScreen need no
            // try/catch. A missing file still ends the caller's work at that call.
            throw new RuntimeException("Couldn't load image " + fileName, e);
        }
    }

    /**
     * Draws the image scaled, turned by angle degrees counter-clockwise about its own centre, with its top left
     * corner at x, y, or its centre there when centred.
     */
    public void drawImage(Image image, Matrix matrix, double x, double y, double angle, double scale,
                          boolean centred) {
        float width = image.bitmap.getWidth();
        float height = image.bitmap.getHeight();
        // The matrix is passed in and reused, so it is cleared first; otherwise the previous
        // draw's transform would add onto this one.
        matrix.reset();
        // Post-calls apply in order: rotate about the unscaled centre, then scale, then move. The
        // angle is negated because Canvas turns clockwise for positive degrees.
        matrix.postRotate((float) -angle, width / 2, height / 2);
        matrix.postScale((float) scale, (float) scale);
        // For a 100 x 50 image at scale 2 centred on (540, 960), the translation is (440, 910), so
        // the image covers 440–640 across and 910–1010 down.
        if (centred)
            matrix.postTranslate((float) (x - width * scale / 2), (float) (y - height * scale / 2));
        else
            matrix.postTranslate((float) x, (float) y);
        canvas.drawBitmap(image.bitmap, matrix, null);
    }

    public void drawString(String text, double x, double y, Paint paint) {
        canvas.drawText(text, (float) x, (float) y, paint);
    }

    public void drawARGB(int a, int r, int g, int b) {
        canvas.drawARGB(a, r, g, b);
    }

    public int getWidth() {
        return frameBuffer.getWidth();
    }

    public int getHeight() {
        return frameBuffer.getHeight();
    }
}
