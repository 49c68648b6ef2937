/*
 * Shared static slots for every image the screens and the bird draw. Each field is null until
 * assigned and must hold a loaded Image before a screen that uses it paints.
 */
package braderex.flappybirdgame;

import engine.framework.Image;

public class Sprites {
    public static Image background;
    public static Image bronzeMedal;
    public static Image birdFrame0;
    public static Image birdFrame1;
    public static Image birdFrame2;
    public static Image getReadyText;
    public static Image goldMedal;
    public static Image tapToStart;
    public static Image ground;
    public static Image logo;
    public static Image pausedText;
    public static Image pauseButton;
    public static Image pausedIcon;
    public static Image pipeImage;
    public static Image playButton;
    public static Image platinumMedal;
    public static Image restartButton;
    public static Image scoreboard;
    public static Image scoreboardFrame;
    public static Image silverMedal;
}
