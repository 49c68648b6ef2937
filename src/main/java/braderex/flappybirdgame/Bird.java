/*
 * Models the bird's vertical flight, tilt and wing animation on a screen whose size is read at
 * construction. update runs applyGravity and then advances the three-frame animation. flap gives
 * an upward kick, and draw renders the current frame at the stored angle. Because y grows
 * downward, a positive velocityY moves the bird up.
 */
package braderex.flappybirdgame;

import android.graphics.Matrix;

import engine.framework.Game;
import engine.framework.Graphics;
import engine.framework.Screen;
import engine.framework.impl.Animation;

public class Bird {
    private double angle;
    private double angularVelocity;
    private Animation animation;
    Graphics graphics;
    double height;
    double scale;
    Matrix transform;
    private double velocityY;

    double width;
    public double x;
    public double y;

    public Bird(Game game, Screen screen) {
        graphics = game.getGraphics();
        width = screen.width;
        height = screen.height;
        scale = screen.scale;
        // The start point sits a little left of and above centre; on a 1080x1920 screen, x is
        // about 525.5 and y about 824.
        x = width / 2.055d;
        y = height / 2.33d;
        velocityY = 0.0d;
        angle = 0.0d;
        angularVelocity = 0.0d;
        transform = new Matrix();
        animation = new Animation();
        animation.addFrame(Sprites.birdFrame0, 40);
        animation.addFrame(Sprites.birdFrame1, 40);
        animation.addFrame(Sprites.birdFrame2, 40);
    }

    public void draw() {
        graphics.drawImage(animation.getImage(), transform, x - 5.0d, y, angle, scale, true);
    }

    public void applyGravity(float deltaTime) {
        // Fall speed is capped near 200, because velocityY only drops while it is above -200.
        if (velocityY > -200.0d) {
            velocityY -= deltaTime * 0.6d;
        }
        y -= velocityY;
        if (angularVelocity > -4.0d) {
            angularVelocity -= deltaTime * 0.24d;
        }
        // Below -90 the angle stops changing unless a flap has made angularVelocity positive
        // again.
        if (-90.0d < angle || angularVelocity > 0.0d) {
            angle += angularVelocity;
        }
        if (angle > 45.0d) {
            angle = 45.0d;
            angularVelocity = 0.0d;
        }
    }

    public void flap() {
        // Flaps near the top are ignored; at height 1920 the bird must be below y=96. A flap sets
        // velocityY to 32, so with deltaTime 1 gravity needs about 53 updates to cancel it.
        if (y > height / 20.0d) {
            velocityY = height / 60.0d;
            y -= height / 200.0d;
            angularVelocity = 18.0d;
        }
    }

    public void update(float deltaTime) {
        applyGravity(deltaTime);
        animation.update(deltaTime);
    }
}
