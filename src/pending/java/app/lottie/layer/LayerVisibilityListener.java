package app.lottie.layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Keeps a layer's visibility in step with its in/out keyframe animation and invalidates the
 * drawable only when visibility flips.
 */
public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    // The layer is visible only while the in/out animation sits at 1.0; redraw when that changes.
    @Override
    public final void onValueChanged() {
        boolean visible = this.layer.s.getFloatValue() == 1.0f;
        // Comparing before assigning avoids an invalidate on every frame while the value stays
        // put.
        if (visible != this.layer.y) {
            this.layer.y = visible;
            this.layer.p.invalidateSelf();
        }
    }
}
