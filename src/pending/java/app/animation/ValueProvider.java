package app.animation;

/**
 * Supplies a value for the given frame information.
 */
public interface ValueProvider<T> {
    /**
     * Called with the current frame data; returns the value for that frame.
     */
    T getValue(ColorContext<T> keyframes);
}
