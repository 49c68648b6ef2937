/*
 * A mutable one-value box; toString shows the element, or "null" when the box is empty.
 */
package h.r.c;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
