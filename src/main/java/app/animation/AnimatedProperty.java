/*
 * Holds a value for one animated property, a reused LottieFrameInfo and an optional keyframe
 * animation. getValueInternal loads frame data into that one object and passes it to getValue,
 * which by default ignores it and returns the stored value. setValue notifies the attached
 * animation.
 */
package app.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class AnimatedProperty<T> {
    @NonNull
    public final LottieFrameInfo<T> keyframes = new LottieFrameInfo<>();

    public T value;

    @Nullable
    public BaseKeyframeAnimation<?, ?> animation;

    public AnimatedProperty() {
        value = null;
    }

    public AnimatedProperty(T value) {
        this.value = value;
    }

    /**
     * Subclasses can override this to compute a frame-dependent result from the keyframe data.
     */
    public T getValue(LottieFrameInfo<T> keyframes) {
        return value;
    }

    public final T getValueInternal(
            float startFrame, float endFrame,
            T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(keyframes.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }

    /**
     * This will cause all listeners on the associated animation to be updated.
     */
    public final void setValue(T value) {
        this.value = value;
        // If no animation is attached, only the field changes and no listener hears of it.
        if (animation != null) {
            animation.notifyListeners();
        }
    }
}
