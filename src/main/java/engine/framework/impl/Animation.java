package engine.framework.impl;

import engine.framework.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each frame for its duration, in the unit of update's deltaTime, and starts over after the last.
 */
public class Animation {
    private final List<Image> images = new ArrayList<>();
    private final List<Float> endTimes = new ArrayList<>();
    private float totalDuration;
    private float time;

    public void addFrame(Image image, long duration) {
        totalDuration += duration;
        images.add(image);
        endTimes.add(totalDuration);
    }

    public void update(float deltaTime) {
        // addFrame must come first: with no frames totalDuration is 0 and time becomes NaN.
        time = (time + deltaTime) % totalDuration;
    }

    public Image getImage() {
        int i = 0;
        // For example, durations 10 and 20 give end times 10 and 30, so time 15 shows the second
        // frame.
        while (time >= endTimes.get(i))
            i++;
        return images.get(i);
    }
}
