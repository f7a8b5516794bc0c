package app.ui.anim;

import android.animation.Animator;

/**
 * Animator listener whose callbacks all do nothing; subclasses override only those they need.
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
   @Override
   public void onAnimationStart(Animator animation) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
   }

   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }
}
