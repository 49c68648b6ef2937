package engine.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out freed objects again before making new ones; keeps at most maxSize freed objects.
 */
public class Pool<T> {
    public interface ObjectFactory<T> {
        T createObject();
    }

    private final ObjectFactory<T> factory;
    private final int maxSize;
    private final List<T> freeObjects = new ArrayList<>();

    public Pool(ObjectFactory<T> factory, int maxSize) {
        this.factory = factory;
        this.maxSize = maxSize;
    }

    public T newObject() {
        if (freeObjects.isEmpty())
            return factory.createObject();
        // Taking from the end means removing an object shifts nothing in the list.
        return freeObjects.remove(freeObjects.size() - 1);
    }

    public void free(T object) {
        // Beyond maxSize the freed object is dropped, and a maxSize of 0 keeps none. Freed objects
        // are not reset here.
        if (freeObjects.size() < maxSize)
            freeObjects.add(object);
    }
}
