/*
 * A pipe pair with a random gap that scrolls left and wraps to the right with a new gap once it is
 * far enough off screen. GameScreen reads x and gapY to score points and detect collisions.
 */
package braderex.flappybirdgame;

import android.graphics.Matrix;

import engine.framework.Game;
import engine.framework.Graphics;
import engine.framework.Screen;

import java.util.Random;

public class Pipe {
    Graphics graphics;
    double height;
    double scale;
    double width;
    public double x;
    public double gapY;
    private Matrix transform;
    private Random random;

    public Pipe(Game game, Screen screen, double x) {
        graphics = game.getGraphics();
        width = screen.width;
        height = screen.height;
        scale = screen.scale;
        this.x = x;
        random = new Random();
        // The gap centre falls in [height/6.5, height/6.5 + height/1.8), about 295 to 1361 at
        // height 1920. nextInt needs a positive bound, so height must be at least 1.8.
        gapY = (height / 6.5d) + random.nextInt((int) (height / 1.8d));
        transform = new Matrix();
    }

    public void draw() {
        // The upper pipe is drawn above gapY and the lower one, rotated 180, below it; both are
        // shifted left by 72.5*scale so that x is their centre.
        graphics.drawImage(Sprites.pipeImage, transform, x - ((scale * 145.0d) / 2.0d), gapY - (height / 1.29d), 0.0d, scale, false);
        graphics.drawImage(Sprites.pipeImage, transform, x - ((145.0d * scale) / 2.0d), gapY + (height / 10.2d), 180.0d, scale, false);
    }

    public void move(float deltaTime) {
        if (x < -width * 0.39d) {
            x = width * 1.12d;
            gapY = (height / 6.5d) + random.nextInt((int) (height / 1.8d));
        }
        // Speed is 1.8 per unit of deltaTime, the same for all three pipes, so their spacing holds.
        x -= deltaTime * 1.8d;
    }
}
