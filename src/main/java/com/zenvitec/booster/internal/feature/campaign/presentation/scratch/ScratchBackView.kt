/*
 * Builds the reward face that sits under the scratch cover: a centred horizontal row with a fixed
 * icon and a bold 16sp label. The child views are created once in init. renderView must then be
 * called to set the label text, colour the text with the theme's primary colour, and give the row
 * a rounded background in the secondary variant colour. It can be called again to change the
 * reward or the theme.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.ui.toPxFloat

internal class ScratchBackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val rewardTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        addView(
            ImageView(context).apply {
                setImageResource(R.drawable.bst_ic_sports)
            }
        )
        addView(
            rewardTextView.apply {
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD
            }
        )
    }

    fun renderView(rewardText: String, brandColorTheme: BrandColorTheme) {
        rewardTextView.text = rewardText
        rewardTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
        background = GradientDrawable().apply {
            setColor(brandColorTheme.getSecondaryVariantColor(context))
            // A new drawable is built on each call, so calling renderView again replaces the
            // background instead of changing the old one.
            cornerRadius = 12.toPxFloat(context)
        }
    }
}
