/*
 * Animatable float property that mirrors each value into a FloatValueHolder. It also moves the
 * PlayerPullToDismiss views for its index by that amount.
 */
package player;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;

public final class TranslateViewsProperty extends FloatPropertyCompat<FloatValueHolder> {
    public final PlayerPullToDismiss owner;
    public final int index;

    public TranslateViewsProperty(PlayerPullToDismiss playerPullToDismiss, int index) {
        super("valueHolder");
        this.owner = playerPullToDismiss;
        this.index = index;
    }

    @Override
    public float getValue(FloatValueHolder holder) {
        if (holder != null) {
            return holder.getValue();
        }
        // A null holder reads as 0.
        return 0.0f;
    }

    @Override
    public void setValue(FloatValueHolder holder, float value) {
        if (holder != null) {
            holder.setValue(value);
        }
        // This runs even when the holder is null, so the views still follow the animated value.
        PlayerPullToDismiss.access$translateViews(this.owner, this.index, value);
    }
}
