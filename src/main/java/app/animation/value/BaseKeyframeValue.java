/*
 * Holds a keyframe list and exposes it through the AnimatableValue contract, leaving the rest of
 * that contract to subclasses.
 */
package app.animation.value;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class BaseKeyframeValue<V, O> implements AnimatableValue<V, O> {

    public final List<Keyframe<V>> keyframes;

    public BaseKeyframeValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // The value is static only with no keyframes, or with exactly one keyframe that is itself
        // static, so two static keyframes still give false.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!keyframes.isEmpty()) {
            sb.append("values=").append(Arrays.toString(keyframes.toArray()));
        }
        // An empty keyframe list yields an empty string.
        return sb.toString();
    }
}
