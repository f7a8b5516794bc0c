/*
 * Shows the current virtual user's profile image with four dots and animates it as a loading
 * indicator. show() fades and scales the whole view in while the dots loop endlessly: the first
 * dot grows, the middle two slide right and the fourth shrinks. hide() cancels that loop and fades
 * and shrinks the view, then sets it to GONE. Both animator sets are built on first use and
 * reused, so every later call first resets the start values that the reused animators read.
 * Detaching cancels a running show and records it in resumeShowOnAttach, so the next attach
 * restarts it.
 */
package com.lorsatra.wplay.view.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import appresources.AppStyleables
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.GroupMembersHolder
import app.binding2.ProfileDotsBinding
import app.passcode.ui.ViewUtil2 as ViewUtil

class LoadingWithProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var showAnimator: AnimatorSet? = null
    private var hideAnimator: AnimatorSet? = null
    /**
     * True only between a detach that interrupted a running show and the next attach.
     */
    private var resumeShowOnAttach = false

    /**
     * property names the View float property to animate and scaleTo is its end value; the start
     * value is set on the view before the animator runs.
     */
    private enum class ScaleStep(var property: String, var scaleTo: Float) {
        X_UP_SCALE("scaleX", 1f),
        Y_UP_SCALE("scaleY", 1f),
        X_DOWN_SCALE("scaleX", 0.1f),
        Y_DOWN_SCALE("scaleY", 0.1f),
    }

    /**
     * Chosen by the integer XML attribute through its ordinal: 0 picks MOBILE and 1 picks TV. Each
     * entry gives the pixel sizes of the image and of each dot, and the gap between the image and
     * the dots.
     */
    private enum class DeviceType(
        @DimenRes val imageViewSizeRes: Int,
        @DimenRes val dotSizeRes: Int,
        @DimenRes val imageDotGapRes: Int,
    ) {
        MOBILE(
            R.dimen.profile_dots_icon_view_size,
            R.dimen.profile_dots_icon_dot_size,
            R.dimen.profile_dots_icon_dot_gap,
        ),
        TV(
            R.dimen.profile_dots_icon_view_size_tv,
            R.dimen.profile_dots_icon_dot_size_tv,
            R.dimen.profile_dots_icon_dot_gap_tv,
        ),
    }

    private val binding = ProfileDotsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An alias for the view itself, so the container show and hide animations act on the whole
     * widget.
     */
    private val profileLoadingContainer = this
    private val firstDot = binding.firstDot
    private val secondDot = binding.secondDot
    private val thirdDot = binding.thirdDot
    private val fourthDot = binding.fourthDot

    init {
        val virtualUserImageView = binding.profileImage
        // This is null when there is no current virtual user or photo; the null is still passed to
        // load.
        val properLargeImage = GroupMembersHolder.getCurrentVirtualUser()?.photo?.properLargeImage

        virtualUserImageView.load(properLargeImage)
        context.obtainStyledAttributes(attrs, AppStyleables.LoadingWithProfileView).apply {
            val index = getInt(
                0,
                DeviceType.MOBILE.ordinal
            )
            // The attribute defaults to MOBILE's ordinal; a value outside 0..1 throws
            // ArrayIndexOutOfBoundsException here.
            val type = DeviceType.values()[index]

            virtualUserImageView.layoutParams =
                (virtualUserImageView.layoutParams as ViewGroup.LayoutParams).apply {
                    width = context.resources.getDimensionPixelSize(type.imageViewSizeRes)
                    height = context.resources.getDimensionPixelSize(type.imageViewSizeRes)
                }

            listOf(firstDot, secondDot, thirdDot, fourthDot).forEach { view ->
                view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
                    width = context.resources.getDimensionPixelSize(type.dotSizeRes)
                    height = context.resources.getDimensionPixelSize(type.dotSizeRes)
                }
            }

            (firstDot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    context.resources.getDimensionPixelSize(type.imageDotGapRes),
                    rightMargin,
                    bottomMargin
                )
            }.also { firstDot.layoutParams = it }

            recycle()
        }
    }

    private fun createTranslationAnimator(view: View): ObjectAnimator {
        val context: Context = context
        return ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f,
            ViewUtil.convertDpToPixel(context, if (DeviceHelper.isTelevision()) 20f else 24f)
        ).apply {
            interpolator = PathInterpolatorCompat.create(0.25f, 1f, 0.25f, 1f)
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            duration = 600
        }
    }

    fun hide() {
        showAnimator?.cancel()

        profileLoadingContainer.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }

        val accelerateInterpolator: Interpolator = AccelerateInterpolator()
        val scaleXAnimator: Animator =
            ObjectAnimator.ofFloat(profileLoadingContainer, "scaleX", 0.8f).apply {
                setDuration(250)
                interpolator = accelerateInterpolator
            }
        val scaleYAnimator: Animator =
            ObjectAnimator.ofFloat(profileLoadingContainer, "scaleY", 0.8f).apply {
                setDuration(250)
                interpolator = accelerateInterpolator
            }
        val alphaAnimator: Animator =
            ObjectAnimator.ofFloat(profileLoadingContainer, "alpha", 0f).apply {
                setDuration(250)
                interpolator = accelerateInterpolator
            }
        // The set is built once, on the first call; later calls cancel the stored set and start it
        // again.
        if (hideAnimator == null) {
            hideAnimator = AnimatorSet().apply {
                playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Cancelling an animator also reports its end, so when show() cancels a
                        // running hide this still sets GONE; the show set's start listener then
                        // makes the view visible again.
                        profileLoadingContainer.visibility = GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        } else {
            hideAnimator?.cancel()
        }

        hideAnimator?.start()
    }

    fun show() {
        hideAnimator?.cancel()

        profileLoadingContainer.apply {
            // Start invisible at 80% size, so the set animates from these values up to full size
            // and opacity.
            alpha = 0f
            scaleX = 0.8f
            scaleY = 0.8f
        }

        val fastOutSlowInInterpolator: TimeInterpolator =
            PathInterpolatorCompat.create(0f, 0.4f, 0.38f, 0.92f)
        val scaleXAnimator: Animator =
            ObjectAnimator.ofFloat(profileLoadingContainer, "scaleX", 1f).apply {
                setDuration(300)
                interpolator = fastOutSlowInInterpolator
            }
        val scaleYAnimator: Animator =
            ObjectAnimator.ofFloat(profileLoadingContainer, "scaleY", 1f).apply {
                setDuration(300)
                interpolator = fastOutSlowInInterpolator
            }
        val alphaAnimator: Animator =
            ObjectAnimator.ofFloat(profileLoadingContainer, "alpha", 1f).apply {
                setDuration(300)
                interpolator = fastOutSlowInInterpolator
            }

        // Dot animators are created only here, on the first show(). Later calls reset the dot
        // start scales before restarting.
        if (showAnimator == null) {
            showAnimator = AnimatorSet().apply {
                playTogether(
                    scaleXAnimator, scaleYAnimator, alphaAnimator,
                    createScaleAnimator(firstDot, ScaleStep.X_UP_SCALE),
                    createScaleAnimator(firstDot, ScaleStep.Y_UP_SCALE),
                    createTranslationAnimator(secondDot),
                    createTranslationAnimator(thirdDot),
                    createScaleAnimator(fourthDot, ScaleStep.X_DOWN_SCALE),
                    createScaleAnimator(fourthDot, ScaleStep.Y_DOWN_SCALE),
                )

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Needed because a finished or cancelled hide leaves the view GONE.
                        profileLoadingContainer.visibility = VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        } else {
            showAnimator?.cancel()
            // A single-value ObjectAnimator takes its start from the view when it is started.
            // Without this reset, a restart after a cancel would begin wherever the dots stopped,
            // not at 0.1 and 1.
            firstDot.scaleX = 0.1f
            firstDot.scaleY = 0.1f
            fourthDot.scaleX = 1f
            fourthDot.scaleY = 1f
        }

        showAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before show(), so a later attach restarts again only if another
        // detach records a running loop.
        if (resumeShowOnAttach) {
            resumeShowOnAttach = false
            show()
        }
    }

    override fun onDetachedFromWindow() {
        // Records whether the loop was running before cancelling it, so no infinite animator keeps
        // running while the view is off the window.
        resumeShowOnAttach = showAnimator?.isRunning == true
        showAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private fun createScaleAnimator(
            view: View,
            scaleStep: ScaleStep
        ): ObjectAnimator {
            // Sets the start scale on the view first, because the animator is given only an end
            // value: up steps run from 0.1 to 1 and down steps from 1 to 0.1.
            when (scaleStep) {
                ScaleStep.X_UP_SCALE -> view.scaleX = 0.1f
                ScaleStep.Y_UP_SCALE -> view.scaleY = 0.1f
                ScaleStep.X_DOWN_SCALE -> view.scaleX = 1f
                ScaleStep.Y_DOWN_SCALE -> view.scaleY = 1f
            }

            return ObjectAnimator.ofFloat(view, scaleStep.property, scaleStep.scaleTo).apply {
                // Same curve, 600 ms cycle and endless restart as the translation animator, so all
                // four dots stay in phase.
                interpolator = PathInterpolatorCompat.create(0.25f, 1f, 0.25f, 1f)
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                duration = 600
            }
        }
    }
}
