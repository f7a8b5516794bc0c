package app.ui.anim;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose callbacks all do nothing (the platform's AnimatorListenerAdapter);
 * subclasses override only those they need.
 */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
