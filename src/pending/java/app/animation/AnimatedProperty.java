package app.animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import keyframe.Animation;

public class AnimatedProperty<T> {
    @NonNull
    public final ColorContext<T> keyframes = new ColorContext<>();

    public T value;

    @Nullable
    public Animation<?, ?> animation;

    public AnimatedProperty() {
        value = null;
    }

    public AnimatedProperty(T value) {
        this.value = value;
    }

    /**
     * Ignores the frame data and returns the stored value; subclasses can override to compute from
     * keyframes.
     */
    public T getValue(ColorContext<T> keyframes) {
        return value;
    }

    public final T getValueInternal(
            float startFrame, float endFrame,
            T startValue, T endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        // Fills the shared keyframes field with this frame's data and hands the result to
        // getValue.
        return getValue(keyframes.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setAnimation(@Nullable Animation<?, ?> animation) {
        this.animation = animation;
    }

    /**
     * This will cause all listeners on the associated animation to be updated.
     */
    public final void setValue(T value) {
        this.value = value;
        // Listeners are notified only when an animation is attached; otherwise the value is just
        // stored.
        if (animation != null) {
            animation.notifyListeners();
        }
    }
}
