/*
 * Gives a screen drawing, touch input and the ability to switch screens.
 */
package engine.framework;

public interface Game {
    Graphics getGraphics();

    Input getInput();

    void setScreen(Screen screen);

    Screen getInitScreen();
}
