/*
 * Title screen that paints the background, ground, logo, a still bird frame and a play button. A
 * touch release inside the button opens a new GameScreen. The screen keeps no state of its own, so
 * pause, resume and dispose do nothing.
 */
package braderex.flappybirdgame;

import engine.framework.Game;
import engine.framework.Graphics;
import engine.framework.Input.TouchEvent;
import engine.framework.Screen;

import java.util.List;

public class TitleScreen extends Screen {
    public TitleScreen(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            if (event.type == 1) {
                // This is the same scaled 230 by 77 rectangle where paint places playButton;
                // GameScreen uses the same rectangle for its restart button.
                if (hitTest(event, this.width / 6.0, this.height / 1.33, 230.0 * this.scale, 77.0 * this.scale)) {
                    game.setScreen(new GameScreen(game));
                }
            }
        }
    }

    @Override
    public void paint(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawImage(Sprites.background, matrix, 0.0, 0.0, 0.0, scale * 1.04, false);
        g.drawImage(Sprites.ground, matrix, 0.0, height / 1.1445, 0.0, scale * 1.04 * 0.9615, false);
        g.drawImage(Sprites.logo, matrix, width / 13.71, height / 3.9, 0.0, scale, false);
        g.drawImage(Sprites.birdFrame1, matrix, width / 1.247, height / 3.7, 0.0, scale, false);
        g.drawImage(Sprites.playButton, matrix, width / 6.0, height / 1.33, 0.0, scale, false);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    private boolean hitTest(TouchEvent evt, double startX, double startY, double witdh, double height) {
        // Edges are exclusive, and the right and bottom edges sit one unit inside the given size.
        return evt.x > startX && evt.x < (startX + witdh) - 1.0d && evt.y > startY && evt.y < (startY + height) - 1.0d;
    }
}
