/*
 * Adds a new TransitionChangeListener carrying a transition id and a progress value to the layout.
 * Each call registers one more listener.
 */
package player;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class PlayerTransitionKt {
    public static final void _access$changeTransitionAfterTransition(MotionLayout layout, int transitionId, float progress) {
        layout.addTransitionListener(new TransitionChangeListener(transitionId, progress));
    }
}
