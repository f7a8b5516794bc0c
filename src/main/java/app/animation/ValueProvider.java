package app.animation;

import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Supplies a value for the given frame information.
 */
public interface ValueProvider<T> {
    /**
     * Called with the current frame data; returns the value for that frame.
     */
    T getValue(LottieFrameInfo<T> keyframes);
}
