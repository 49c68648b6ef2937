/*
 * Game entry point; its first screen is a StartScreen built on this game.
 */
package braderex.flappybirdgame;

import engine.framework.Screen;
import engine.framework.impl.AndroidGame;

public class FlappyBirdGame extends AndroidGame {
    @Override
    public Screen getInitScreen() {
        return new StartScreen(this);
    }
}
