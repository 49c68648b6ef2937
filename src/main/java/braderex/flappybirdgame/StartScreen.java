/*
 * Loads every sprite image from the app's assets into Sprites' fields, then hands control to
 * TitleScreen. The work happens inside the first update call, because the game loop only begins
 * calling update after the activity resumes. Once the loading is done, setScreen pauses and
 * disposes of this screen, so its own update does not run again. The empty lifecycle methods exist
 * because Screen requires them.
 */
package braderex.flappybirdgame;

import engine.framework.Game;
import engine.framework.Graphics;
import engine.framework.Screen;

/**
 * Loads the sprites from the assets on its first update, then opens TitleScreen.
 */
public class StartScreen extends Screen {
    public StartScreen(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        // Each newImage call reads and decodes a file synchronously, so this one frame lasts as
        // long as all twenty loads take. A missing file throws out of update and stops the game
        // here.
        Graphics g = game.getGraphics();
        Sprites.background = g.newImage("background.png");
        Sprites.bronzeMedal = g.newImage("bronze_medal.png");
        Sprites.birdFrame0 = g.newImage("bird_frame0.png");
        Sprites.birdFrame1 = g.newImage("bird_frame1.png");
        Sprites.birdFrame2 = g.newImage("bird_frame2.png");
        Sprites.getReadyText = g.newImage("get_ready_text.png");
        Sprites.goldMedal = g.newImage("gold_medal.png");
        Sprites.tapToStart = g.newImage("tap_to_start.png");
        Sprites.ground = g.newImage("ground.png");
        Sprites.logo = g.newImage("logo.png");
        Sprites.pausedText = g.newImage("paused_text.png");
        Sprites.pauseButton = g.newImage("pause_button.png");
        Sprites.pausedIcon = g.newImage("paused_icon.png");
        Sprites.pipeImage = g.newImage("pipe.png");
        Sprites.playButton = g.newImage("play_button.png");
        Sprites.platinumMedal = g.newImage("platinum_medal.png");
        Sprites.restartButton = g.newImage("restart_button.png");
        Sprites.scoreboard = g.newImage("scoreboard.png");
        Sprites.scoreboardFrame = g.newImage("scoreboard_frame.png");
        Sprites.silverMedal = g.newImage("silver_medal.png");
        // This comes after the last load so that TitleScreen finds every image already set. The
        // loop's next step paints the new screen, not this one.
        game.setScreen(new TitleScreen(game));
    }

    @Override
    public void paint(float deltaTime) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
