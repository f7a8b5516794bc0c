/*
 * Animation listener that runs the given action each time an animation it is attached to ends;
 * start and repeat events do nothing.
 */
package ticket;

import app.compose.lazy.ActionLambda;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final ActionLambda onEnd;

    public AnimationEndListener(ActionLambda callback) {
        this.onEnd = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.onEnd.invoke();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
