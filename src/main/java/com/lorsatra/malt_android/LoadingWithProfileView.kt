/*
 * A loading indicator view that fades and scales itself in, loops four dot animations while shown,
 * and fades and shrinks itself out. show() and hide() each cancel the other's animator set first
 * and then start their own. Each set is built on the first call and cached in a field for later
 * calls. Visibility is driven by listeners: the show set makes the view VISIBLE when it starts,
 * and the hide set makes it GONE when it ends. The profile picture is loaded separately through
 * setProfileImage.
 */
package com.lorsatra.malt_android

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import databinding.LoadingWithProfileBinding
import app.device4.dpToPixel
import app.device4.loadUrlImage

class LoadingWithProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout straight into this view, so the child views below come from the binding.
     */
    private val binding =
        LoadingWithProfileBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both stay null until the first show() or hide() call builds them, and every later call
     * reuses them.
     */
    private var showAnimatorSet: AnimatorSet? = null
    private var hideAnimatorSet: AnimatorSet? = null

    /**
     * The view itself, used as the target of the whole-indicator entrance and exit animations.
     */
    private val rootLayout: ViewGroup = this
    private val profileImage: ImageView = binding.profileImage
    private val firstDot: View = binding.firstDot
    private val secondDot: View = binding.secondDot
    private val thirdDot: View = binding.thirdDot
    private val fourthDot: View = binding.fourthDot

    /**
     * ObjectAnimator sets the named property by reflection, and scaleTo is the end value; the
     * start value is assigned in createScaleAnimator.
     */
    enum class ScaleAnimationType(var property: String, var scaleTo: Float) {
        X_UP_SCALE("scaleX", 1f),
        Y_UP_SCALE("scaleY", 1f),
        X_DOWN_SCALE("scaleX", 0.1f),
        Y_DOWN_SCALE("scaleY", 0.1f)
    }

    private fun createScaleAnimator(view: View, type: ScaleAnimationType): ValueAnimator {
        // An ObjectAnimator given a single value animates from the property's current value, so
        // the start is forced here: up types run from 0.1 to 1, down types from 1 to 0.1.
        when (type) {
            ScaleAnimationType.X_UP_SCALE -> view.scaleX = 0.1f
            ScaleAnimationType.Y_UP_SCALE -> view.scaleY = 0.1f
            ScaleAnimationType.X_DOWN_SCALE -> view.scaleX = 1f
            ScaleAnimationType.Y_DOWN_SCALE -> view.scaleY = 1f
        }
        // Each loop lasts 600 ms, and RESTART jumps back to the start value, so firstDot grows
        // from 0.1 to full size, snaps back and grows again until the set is cancelled.
        return ObjectAnimator.ofFloat(view, type.property, type.scaleTo).apply {
            interpolator =
                PathInterpolatorCompat.create(0.25f, 1f, 0.25f, 1f)
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 600
        }
    }

    private fun createTranslationAnimator(view: View): ValueAnimator {
        // Slides a dot 24 dp to the right, converted by dpToPixel, from its resting place. It uses
        // the same 600 ms looping timing as the scale animators, so all dots stay in step.
        return ObjectAnimator.ofFloat(view, "translationX", 0f, dpToPixel(24f, context)).apply {
            interpolator =
                PathInterpolatorCompat.create(0.25f, 1f, 0.25f, 1f)
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 600
        }
    }

    fun show() {
        // Cancelling the exit first stops a running hide set from reaching its end listener later
        // and setting the view GONE while it is being shown.
        hideAnimatorSet?.cancel()

        // Start values for the 300 ms entrance, which animates the view from transparent at 80%
        // size to opaque at full size.
        rootLayout.alpha = 0f
        rootLayout.scaleX = 0.8f
        rootLayout.scaleY = 0.8f
        val interpolator: Interpolator =
            PathInterpolatorCompat.create(0f, 0.4f, 0.38f, 0.92f)

        ObjectAnimator.ofFloat(rootLayout, "scaleX", 1f).apply {
            duration = 300
            this.interpolator = interpolator
        }.let { scaleXAnimator ->
            ObjectAnimator.ofFloat(rootLayout, "scaleY", 1f).apply {
                duration = 300
                this.interpolator = interpolator
            }.let { scaleYAnimator ->
                ObjectAnimator.ofFloat(rootLayout, "alpha", 1f).apply {
                    duration = 300
                    this.interpolator = interpolator
                }.let { alphaAnimator ->
                    if (showAnimatorSet == null) {
                        AnimatorSet().apply {
                            playTogether(
                                scaleXAnimator,
                                scaleYAnimator,
                                alphaAnimator,
                                createScaleAnimator(firstDot, ScaleAnimationType.X_UP_SCALE),
                                createScaleAnimator(firstDot, ScaleAnimationType.Y_UP_SCALE),
                                createTranslationAnimator(secondDot),
                                createTranslationAnimator(thirdDot),
                                createScaleAnimator(fourthDot, ScaleAnimationType.X_DOWN_SCALE),
                                createScaleAnimator(fourthDot, ScaleAnimationType.Y_DOWN_SCALE)
                            )
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animator: Animator) {
                                    // Visibility is switched on only when the set starts, after
                                    // alpha has been set to 0, so the view does not appear at full
                                    // opacity first.
                                    rootLayout.visibility = VISIBLE
                                }

                                override fun onAnimationEnd(animator: Animator) {}
                                override fun onAnimationCancel(animator: Animator) {}
                                override fun onAnimationRepeat(animator: Animator) {}
                            })
                            showAnimatorSet = this
                        }
                    } else {
                        // Once cached, the set is cancelled and restarted instead of being
                        // rebuilt.
                        showAnimatorSet?.cancel()
                    }
                    showAnimatorSet?.start()
                }
            }
        }
    }

    fun hide() {
        // Cancelling the show set also stops the infinite dot loops.
        showAnimatorSet?.cancel()

        // The 250 ms exit starts from full opacity and size and accelerates toward transparent at
        // 80% size.
        rootLayout.alpha = 1f
        rootLayout.scaleX = 1f
        rootLayout.scaleY = 1f
        val interpolator = AccelerateInterpolator()

        ObjectAnimator.ofFloat(rootLayout, "scaleX", 0.8f).apply {
            duration = 250
            this.interpolator = interpolator
        }.let { scaleXAnimator ->
            ObjectAnimator.ofFloat(rootLayout, "scaleY", 0.8f).apply {
                duration = 250
                this.interpolator = interpolator
            }.let { scaleYAnimator ->
                ObjectAnimator.ofFloat(rootLayout, "alpha", 0f).apply {
                    duration = 250
                    this.interpolator = interpolator
                }.let { alphaAnimator ->
                    if (hideAnimatorSet == null) {
                        AnimatorSet().apply {
                            playTogether(
                                scaleXAnimator,
                                scaleYAnimator,
                                alphaAnimator
                            )
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animator: Animator) {}
                                override fun onAnimationEnd(animator: Animator) {
                                    // Only the end of the hide set sets GONE, so the view stays in
                                    // the layout until the exit has finished.
                                    rootLayout.visibility = GONE
                                }
                                override fun onAnimationCancel(animator: Animator) {}
                                override fun onAnimationRepeat(animator: Animator) {}
                            })
                            hideAnimatorSet = this
                        }
                    } else {
                        hideAnimatorSet?.cancel()
                    }
                    hideAnimatorSet?.start()
                }
            }
        }
    }

    /**
     * Loads the image at the given URL into the profile image through the loadUrlImage extension.
     */
    fun setProfileImage(url: String) {
        profileImage.loadUrlImage(url)
    }
}
