package engine.framework;

import java.util.List;

public interface Input {
    /**
     * AndroidGame answers this from its TouchHandler, in frame coordinates.
     */
    List<TouchEvent> getTouchEvents();

    /**
     * Types are 0 down, 1 up and 2 move; x and y are in the game's frame.
     */
    class TouchEvent {
        public int type;
        public int x;
        public int y;
    }
}
