/*
 * Holds a decoded bitmap; Graphics reads the package-private field to draw it.
 */
package engine.framework;

import android.graphics.Bitmap;

public class Image {
    final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
