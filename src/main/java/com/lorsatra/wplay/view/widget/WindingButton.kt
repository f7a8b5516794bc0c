/*
 * Draws a rewind or fast-forward button whose press plays a short pulse: the icon, its background
 * and a fading circle shrink and spring back, while a signed seconds label rises above the button
 * on a spring. Styled attributes set the direction, the label and the size at construction.
 * setSizeType resizes the child views and works out where the label settles, waiting for layout
 * when heights are not yet known. triggerEffect cancels any running pulse and starts a new one.
 * When the pulse ends, it runs the caller's callback, fades the label out and, 200 ms later, fades
 * in a small time image.
 */
package com.lorsatra.wplay.view.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.lorsatra.wplay.R
import app.binding2.WindingEffectBinding
import androidx.core.content.ContextCompat.getDrawable
import app.passcode.ui.ViewUtil2.hideWithDissolve
import app.passcode.ui.ViewUtil2.showWithDissolve
import kotlin.math.abs
import kotlin.math.roundToInt

class WindingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    internal val binding: WindingEffectBinding = WindingEffectBinding.inflate(LayoutInflater.from(context), this)
    var type: WindingType? = null
    /**
     * Label translationY at rest, from the last layout pass; the spring's target sits effectTransY
     * above it.
     */
    private var textFinalY = 0f
    /**
     * Non-null from triggerEffect until its end callback and replaced on each new press;
     * isEffectRunning reads it.
     */
    private var effectAnimator: Animator? = null

    /**
     * Both spring members are lazy, so their order here does not matter and each is built on first
     * use by setSizeType or triggerEffect.
     */
    private val textTranslateAnimation: SpringAnimation by lazy {
        SpringAnimation(binding.effectTextContainer, DynamicAnimation.TRANSLATION_Y)
            .setSpring(textSpringForce)

    }
    /**
     * Holds the label's target position, which setSizeType updates and the spring reads when it
     * runs.
     */
    private val textSpringForce: SpringForce by lazy {
        SpringForce()
            .setStiffness(SpringForce.STIFFNESS_LOW)
            .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
    }

    /**
     * The getter builds a new interpolator on every read, so each animator set gets its own
     * instance.
     */
    private val windingInterpolator: TimeInterpolator
        get() = PathInterpolatorCompat.create(0.12f, 0f, 0.24f, 1f)

    /**
     * Runs before the visibleRect and showTimeRunnable initializers further down, so nothing
     * reached from here may use those two.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WindingButton)
        setTypedArray(a)
        a.recycle()
        // Lets children that are moved upward, such as the label, draw outside this layout's
        // bounds.
        clipChildren = false
        binding.effectTextContainer.background = getDrawable(context, R.drawable.bg_round_16dp_4c000000)
    }

    private fun setBackgroundDrawable(@DrawableRes resId: Int) {
        binding.windingIcon.setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }

    private fun setTypedArray(typedArray: TypedArray) {
        // The type must be read before effectTime, because setWindingTime takes the sign from it.
        // A value other than 1 or 2 hides the icon and leaves type null.
        if (typedArray.hasValue(R.styleable.WindingButton_windingType)) {
            val type = typedArray.getInt(R.styleable.WindingButton_windingType, 0)
            if (type == WindingType.REWIND.value) {
                this.type = WindingType.REWIND
                setBackgroundDrawable(R.drawable.ico_playback_rewind_24)
            } else if (type == WindingType.FAST_FORWARD.value) {
                this.type = WindingType.FAST_FORWARD
                setBackgroundDrawable(R.drawable.ico_playback_forward_24)
            } else {
                binding.windingIcon.visibility = GONE
            }
        }
        val sec = typedArray.getInt(R.styleable.WindingButton_effectTime, 0)
        // Only an explicit effectTime sets the label; with type null it becomes empty.
        if (typedArray.hasValue(R.styleable.WindingButton_effectTime)) {
            setWindingTime(sec)
        }

        // The attribute's integer is used as an ordinal: 0 gives SMALL, 1 gives MEDIUM, and a
        // missing attribute falls back to MEDIUM.
        setSizeType(SizeType.values()[typedArray.getInt(R.styleable.WindingButton_sizeType, SizeType.MEDIUM.ordinal)])
    }

    /**
     * The sign comes from type, not from seconds: with REWIND both 10 and -10 show "-10", and with
     * FAST_FORWARD they show "+10".
     */
    private fun setWindingTime(seconds: Int) {
        binding.effectText.text = when (type) {
            WindingType.REWIND -> "-${abs(seconds)}"
            WindingType.FAST_FORWARD -> "+${abs(seconds)}"
            null -> ""
        }
    }

    /**
     * Besides the usual enabled state, tints the direction icon and the time image blue when
     * enabled and grey when disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val color: ColorStateList? = ContextCompat.getColorStateList(
            context, if (enabled) R.color.wg_blue else R.color.wf_grey_p70
        )
        binding.windingIcon.imageTintList = color
        binding.windingTimeImage.imageTintList = color
    }

    /**
     * Sizes are dimension resources read as whole pixels, and the circle is also shifted
     * vertically by circleTransY.
     */
    fun setSizeType(sizeType: SizeType) {
        binding.windingBackground.run {
            val lp = layoutParams
            val size = resources.getDimensionPixelSize(sizeType.background)
            lp.height = size
            lp.width = size
            layoutParams = lp
        }
        binding.windingCircle.run {
            val lp = layoutParams
            val size = resources.getDimensionPixelSize(sizeType.circle)
            lp.height = size
            lp.width = size
            layoutParams = lp

            translationY = resources.getDimensionPixelSize(sizeType.circleTransY).toFloat()
        }
        binding.windingIcon.run {
            val lp = layoutParams
            val size = resources.getDimensionPixelSize(sizeType.icon)
            lp.height = size
            lp.width = size
            layoutParams = lp
        }

        binding.windingTimeImage.run {
            val lp = layoutParams
            val size = resources.getDimensionPixelSize(sizeType.icon)
            lp.height = size
            lp.width = size
            layoutParams = lp
        }

        // The label's height is only valid after a layout pass, so the target is computed now if
        // layout is settled, otherwise on the next layout. Example: root height 48, icon 24 and
        // label 20 give (48 - 24) / 2 - 20 = -8 px, and with effectTransY 24 the spring ends at
        // -32.
        if (isLaidOut && !isLayoutRequested) {
            textFinalY =
                (binding.root.layoutParams.height - binding.windingIcon.layoutParams.height) / 2f - binding.effectTextContainer.height
            textSpringForce.setFinalPosition(textFinalY - context.resources.getDimension(sizeType.effectTransY))
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself first makes this listener run once per setSizeType call.
                    v.removeOnLayoutChangeListener(this)
                    textFinalY = (binding.root.layoutParams.height - binding.windingIcon.layoutParams.height) / 2f - binding.effectTextContainer.height
                    textSpringForce.setFinalPosition(textFinalY - context.resources.getDimension(sizeType.effectTransY))
                }

            })
        }
    }

    /**
     * Alpha reads and writes go to the icon container only, so fading the button leaves the label
     * and the time image at their own alpha.
     */
    override fun getAlpha(): Float {
        return binding.windingIconContainer.alpha
    }

    override fun setAlpha(alpha: Float) {
        binding.windingIconContainer.alpha = alpha
    }

    /**
     * May be called again while a pulse runs; each single-value ObjectAnimator starts from the
     * view's current scale or alpha, so a new pulse picks up wherever the old one stopped.
     */
    fun triggerEffect(seconds: Int, onEffectAnimationEnd: Runnable) {
        showWithDissolve(this)
        showWithDissolve(binding.effectTextContainer)
        // Drops a pending time-image reveal from an earlier press so it cannot appear during this
        // pulse.
        removeCallbacks(showTimeRunnable)
        // Only a press with no pulse in flight snaps the label back to its rest position before
        // the spring lifts it.
        if (effectAnimator == null) {
            binding.effectTextContainer.translationY = textFinalY
        }
        // Listeners are removed before cancel because cancel also delivers onAnimationEnd;
        // otherwise the old callback would clear effectAnimator, run its own onEffectAnimationEnd
        // and hide the label just shown.
        effectAnimator?.removeAllListeners()
        effectAnimator?.cancel()


        val windingCircleSet = AnimatorSet()
        val downScaleX: Animator =
            ObjectAnimator.ofFloat(binding.windingCircle, "scaleX", 0.83f).setDuration(80)
        val downScaleY: Animator =
            ObjectAnimator.ofFloat(binding.windingCircle, "scaleY", 0.83f).setDuration(80)
        val upScaleX: Animator =
            ObjectAnimator.ofFloat(binding.windingCircle, "scaleX", 1f).setDuration(210)
        val upScaleY: Animator =
            ObjectAnimator.ofFloat(binding.windingCircle, "scaleY", 1f).setDuration(210)

        // Shrink to 83% over 80 ms, then grow back to full size over 210 ms, 290 ms in all.
        windingCircleSet.play(downScaleX).with(downScaleY)
        windingCircleSet.play(upScaleX).with(upScaleY)
        windingCircleSet.play(upScaleX).after(downScaleX)

        val showAlpha: Animator =
            ObjectAnimator.ofFloat(binding.windingCircle, "alpha", 0.5f).setDuration(0)
        val alpha: Animator =
            ObjectAnimator.ofFloat(binding.windingCircle, "alpha", 0f).setDuration(290)
        // The circle jumps to half alpha at once and fades to 0 over the same 290 ms as its scale.
        windingCircleSet.play(alpha).after(showAlpha)

        windingCircleSet.interpolator = windingInterpolator

        val windingIconSet = createPulseAnimator(binding.windingIcon)
        val windingBackgroundSet = createPulseAnimator(binding.windingBackground)

        // Each single-item playTogether adds the set with no dependency, so the circle, icon and
        // background pulses all start together.
        windingIconSet.playTogether(windingCircleSet)
        windingIconSet.playTogether(windingBackgroundSet)

        effectAnimator = windingIconSet

        // Text is set before the spring starts, so the label rises already showing the new value.
        setWindingTime(seconds)

        effectAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Clearing effectAnimator before the callback makes isEffectRunning false inside it
            // and makes the next press snap the label back to rest.
            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
                effectAnimator = null
                onEffectAnimationEnd.run()
                postDelayed(showTimeRunnable, 200L)
                hideWithDissolve(binding.effectTextContainer)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        effectAnimator?.start()
        // If the spring is still running from an earlier press, start() leaves it running toward
        // textSpringForce's current target.
        textTranslateAnimation.start()
        // The time image is hidden at once; showTimeRunnable fades it back in 200 ms after the
        // pulse ends.
        binding.windingTimeImage.alpha = 0f
        binding.windingTimeImage.visibility = INVISIBLE
    }

    val isEffectRunning: Boolean
        get() = if (effectAnimator != null) effectAnimator!!.isRunning else false

    /**
     * The same shrink-and-return pulse as the circle's scale, without the alpha fade.
     */
    private fun createPulseAnimator(iconView: View): AnimatorSet {
        val set = AnimatorSet()
        val downScaleX: Animator = ObjectAnimator.ofFloat(iconView, "scaleX", 0.83f).setDuration(80)
        val downScaleY: Animator = ObjectAnimator.ofFloat(iconView, "scaleY", 0.83f).setDuration(80)
        val upScaleX: Animator = ObjectAnimator.ofFloat(iconView, "scaleX", 1f).setDuration(210)
        val upScaleY: Animator = ObjectAnimator.ofFloat(iconView, "scaleY", 1f).setDuration(210)

        set.play(downScaleX).with(downScaleY)
        set.play(upScaleX).with(upScaleY)
        set.play(upScaleX).after(downScaleX)
        set.interpolator = windingInterpolator

        return set
    }

    private val visibleRect = Rect()
    /**
     * Expects ev in window coordinates, since the rectangle is moved into window space before the
     * check. Returns false while the button is not VISIBLE or its icon container alpha is below
     * 0.4.
     */
    fun containsTouch(ev: MotionEvent): Boolean {
        if (visibility != VISIBLE || binding.windingIconContainer.alpha < 0.4f) {
            return false
        }
        // 위로 나온 뷰의 영역을 확장하기 위해 getHitRect 대신 그리는 영역 크기의 bound 를 사용
        val location = IntArray(2)
        binding.root.getLocationInWindow(location)
        binding.root.getLocalVisibleRect(visibleRect)
        visibleRect.offset(location[0], location[1])
        return visibleRect.contains(ev.x.roundToInt(), ev.y.roundToInt())
    }

    /**
     * Any type other than REWIND, null included, gets the forward time image.
     */
    private val showTimeRunnable: Runnable = Runnable {
        if (type == WindingType.REWIND) {
            binding.windingTimeImage.setImageResource(R.drawable.ico_rewind_time_20)
        } else {
            binding.windingTimeImage.setImageResource(R.drawable.ico_forward_time_20)
        }
        showWithDissolve(binding.windingTimeImage)
    }

    /**
     * value matches the integer of the windingType styled attribute.
     */
    enum class WindingType(val value: Int) {
        REWIND(1), FAST_FORWARD(2)
    }

    /**
     * Each field is a dimension resource id; setSizeType reads icon, background, circle and
     * circleTransY as whole pixels and effectTransY as a float.
     */
    enum class SizeType(@field:DimenRes val button: Int,
                        @field:DimenRes val icon: Int,
                        @field:DimenRes val background: Int,
                        @field:DimenRes val circle: Int,
                        @field:DimenRes val circleTransY: Int,
                        @field:DimenRes val effectTransY: Int) {
        SMALL(R.dimen.size_button_s, R.dimen.size_icon_s,
                R.dimen.size_background_s, R.dimen.size_button_padding_20,
                R.dimen.trans_y_20, R.dimen.effect_trans_y_s),
        MEDIUM(R.dimen.size_button_m, R.dimen.size_icon_m,
                R.dimen.size_background_m, R.dimen.size_button_padding_24,
                R.dimen.trans_y_10, R.dimen.trans_y_24)
    }


    /**
     * Builds a new SpringAnimation on each call, on the same view property and spring force,
     * separate from the instance that the lazy delegate keeps.
     */
    companion object {
        /** The text container's spring animation, as [textTranslateAnimation] is built on first use. */
        internal fun createLazyValue(button: WindingButton): SpringAnimation =
            SpringAnimation(button.binding.effectTextContainer, DynamicAnimation.TRANSLATION_Y)
                .setSpring(button.textSpringForce)
    }
}
