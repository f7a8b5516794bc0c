/*
 * Draws a RibbonBannerComponent into an inflated layout that holds a title and a button, colouring
 * it according to the component's type. Banner emphasis fills the ribbon with the primary colour
 * and gives the button a light pill. Button emphasis keeps a subtle ribbon background and fills
 * the button pill with the primary colour. An unknown type hides the ribbon.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstRibbonBannerBinding
import com.zenvitec.booster.internal.library.ui.toPxFloat
import app.ui.click.ClickActionListener

internal class RibbonBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes binding.root the inflated layout's own root, which is a child
     * of this view. The visibility changes and the click listener below therefore apply to that
     * child, not to this view.
     */
    private val binding = BstRibbonBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun renderView(
        ribbonBannerComponent: RibbonBannerComponent,
        primaryColor: Int,
        index: Int,
    ) {
        // The when covers every enum constant, so adding a Type requires a new branch here.
        when (ribbonBannerComponent.type) {
            RibbonBannerComponent.Type.BANNER_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))

                val buttonBackground = GradientDrawable().apply {
                    cornerRadius = toPxFloat(16, context)
                    setColor(ContextCompat.getColor(context, R.color.bst_background_baby_light))
                }
                binding.button.background = buttonBackground
                // Primary-coloured text keeps the label readable on the light pill, which sits
                // inside a primary-coloured ribbon.
                binding.button.setTextColor(primaryColor)

                binding.root.setBackgroundColor(primaryColor)
            }

            RibbonBannerComponent.Type.BUTTON_EMPHASIS -> {
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))

                val buttonBackground = GradientDrawable().apply {
                    cornerRadius = toPxFloat(16, context)
                    setColor(primaryColor)
                }
                binding.button.background = buttonBackground
                // The overlay text colour sits on the primary-coloured pill, so the two styles
                // swap the roles of the primary colour.
                binding.button.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))

                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            }

            // The early return skips setting text and the click listener. Other types make the view
            // visible again below, so a reused view shows.
            RibbonBannerComponent.Type.UNKNOWN -> {
                binding.root.visibility = View.GONE
                return
            }
        }

        // This line is reached only for the two emphasis types.
        binding.root.visibility = View.VISIBLE
        binding.title.text = ribbonBannerComponent.title
        binding.button.text = ribbonBannerComponent.buttonText

        // A new listener is built on every render from this view, the component and the index, so
        // taps always report the latest data.
        binding.root.setOnClickListener(ClickActionListener(this, ribbonBannerComponent, index))
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
