/*
 * Renders one secret reward card with an image, a title and a reward button, styled by a
 * SecretRewardComponent.State. renderView may run again on the same item, so each state resets the
 * button, the card background and the listeners it uses. Only Enabled makes the card clickable: a
 * click sends a FetchUrl action, and a touch starts a fade through the shared animator. That
 * animator is cancelled before each new fade and when the view is detached.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

import javax.inject.Inject

internal class SecretRewardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the inject call in the init block, and read only when imageUrl is non-empty.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Property initializers run in declaration order before the init block, so binding and the
     * saved text colors exist before injection happens.
     */
    private val binding = BstSecretRewardItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Captured from the freshly inflated layout before any state changes it, so the Disabled
     * branch can restore those colors on a reused item.
     */
    private val defaultButtonTextColors = binding.rewardButton.textColors

    internal var animator: ObjectAnimator? = null

    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    /**
     * Fades alpha from 0.5 to 1 over 100 ms with an accelerating curve. Cancelling the previous
     * animator first stops rapid touches from running two fades at once.
     */
    internal fun fadeInView(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener { view.invalidate() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun renderView(
        @DrawableRes defaultImageResId: Int,
        imageUrl: String?,
        title: String,
        state: SecretRewardComponent.State,
        buttonText: String,
        buttonColor: Int,
        backgroundColor: Int,
        actionListener: ComponentView.ActionListener?,
        actionUrl: String,
        index: Int
    ) {
        with(binding) {
            // Here this is the binding, because the title parameter shadows the binding's title
            // view.
            this.title.text = title
            // A null or empty URL uses the default drawable; otherwise the loader fetches imageUrl
            // into the same image view.
            if (imageUrl.isNullOrEmpty()) {
                image.setImageResource(defaultImageResId)
            } else {
                imageLoader.loadImage(image, imageUrl)
            }
            // Every state sets alpha and text color, so a Rewarded or Enabled style set earlier
            // does not remain on a reused item.
            when (state) {
                SecretRewardComponent.State.Disabled -> {
                    rewardButton.text = buttonText
                    rewardButton.setTextColor(defaultButtonTextColors)
                    rewardButton.alpha = 1f
                    rewardButton.background = GradientDrawable().apply {
                        cornerRadius = CORNER_RADIUS_HUGE.toPxFloat(context)
                        setColor(ContextCompat.getColor(context, R.color.bst_background_muted))
                    }
                    root.background = GradientDrawable().apply {
                        cornerRadius = CORNER_RADIUS_SMALL.toPxFloat(context)
                        setColor(backgroundColor)
                    }
                    // setOnClickListener makes a view clickable, so isClickable is cleared after
                    // it. The empty listener and the null touch listener replace any that an
                    // earlier Enabled render set.
                    root.setOnClickListener { }
                    root.isClickable = false
                    root.setOnTouchListener(null)
                }

                SecretRewardComponent.State.Enabled -> {
                    rewardButton.text = buttonText
                    rewardButton.alpha = 1f
                    rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                    rewardButton.background = GradientDrawable().apply {
                        cornerRadius = CORNER_RADIUS_HUGE.toPxFloat(context)
                        setColor(buttonColor)
                    }
                    root.background = GradientDrawable().apply {
                        cornerRadius = CORNER_RADIUS_SMALL.toPxFloat(context)
                        setColor(backgroundColor)
                        // Only the Enabled card gets a border, two units wide in the button color.
                        setStroke(2.toPxInt(context), buttonColor)
                    }
                    root.setOnClickListener { actionListener?.onAction(ComponentView.Action.FetchUrl(actionUrl)) }
                    root.isClickable = true
                    // Returning false leaves the touch unconsumed, so the click listener above
                    // still fires after the fade starts.
                    root.setOnTouchListener { view, _ ->
                        fadeInView(view)
                        false
                    }
                }

                SecretRewardComponent.State.Rewarded -> {
                    rewardButton.text = buttonText
                    rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                    rewardButton.background = GradientDrawable().apply {
                        cornerRadius = CORNER_RADIUS_HUGE.toPxFloat(context)
                        setColor(buttonColor)
                    }
                    // The button matches Enabled except for this 60% opacity, and the card has no
                    // border and no click action.
                    rewardButton.alpha = 0.6f
                    root.background = GradientDrawable().apply {
                        cornerRadius = CORNER_RADIUS_SMALL.toPxFloat(context)
                        setColor(backgroundColor)
                    }
                    root.setOnClickListener { }
                    root.isClickable = false
                    root.setOnTouchListener(null)
                }
            }
        }
    }

    companion object {
        /**
         * Both are passed through toPxFloat as corner radii: the small one for the card
         * background, the huge one for the reward button.
         */
        private const val CORNER_RADIUS_SMALL = 12
        private const val CORNER_RADIUS_HUGE = 1000
    }
}
