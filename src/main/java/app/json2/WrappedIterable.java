/*
 * Wraps an Iterable so it can be compared, hashed, printed and copied, forwarding each operation
 * to the wrapped instance. Equality requires the exact WrappedIterable class and equal inner
 * iterables.
 */
package app.json2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class WrappedIterable<T> implements Iterable<T> {
    public final Iterable<T> iterable;

    public WrappedIterable(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (WrappedIterable.class != object.getClass())) {
            return false;
        }
        WrappedIterable<?> that = (WrappedIterable<?>) object;

        // A null inner iterable is handled here because the public constructor accepts one.
        return iterable != null ? iterable.equals(that.iterable) : that.iterable == null;
    }

    @Override
    public int hashCode() {
        return iterable != null ? iterable.hashCode() : 0;
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }

    @Override
    public String toString() {
        return iterable.toString();
    }

    /**
     * Copies elements in iteration order into a new ArrayList, so later changes to the source do
     * not show in it; an empty source gives an empty list.
     */
    public final Collection<T> toCollection() {
        Collection<T> collection = new ArrayList<>();
        for(T t: this) {
            collection.add(t);
        }
        return collection;
    }

    public static <T> WrappedIterable<T> of(T... elements) {
        // The varargs array is viewed through Arrays.asList, so of(1, 2) wraps a fixed-size
        // two-element list.
        return of(Arrays.asList(elements));
    }

    public static <T> WrappedIterable<T> of(Iterable<T> iterable) {
        // The factory rejects null before construction, unlike the constructor.
        if (iterable == null) {
            throw new NullPointerException("The iterable parameter cannot be null");
        }
        return new WrappedIterable<T>(iterable);
    }
}
