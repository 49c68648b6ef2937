package h.r.c;

import java.io.Serializable;

/**
 * Mutable holder; toString gives the held value, or "null" when it is null.
 */
public final class i<T> implements Serializable {
    public T f;

    @Override
    public String toString() {
        return String.valueOf(this.f);
    }
}
