package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * Draws a one-line reward banner: an optional icon, an optional bold type label, then the
 * description.
 */
internal class RewardBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val iconView = ImageView(context).apply {
        adjustViewBounds = true
    }
    private val typeView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(toPxInt(16, context), 0, toPxInt(16, context), 0)

        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, toPxInt(24, context)).apply {
            rightMargin = toPxInt(8, context)
        })

        typeView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_title))
        typeView.textSize = 14f
        typeView.typeface = Typeface.DEFAULT_BOLD
        addView(typeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightMargin = toPxInt(8, context)
        })

        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
        descriptionView.textSize = 14f
        descriptionView.maxLines = 1
        addView(descriptionView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = toPxFloat(8, context)
        }
    }

    /**
     * A null type or image id hides that part, so a banner may show the description alone.
     */
    fun renderView(component: RewardBannerComponent) {
        component.imageId?.let {
            iconView.setImageResource(it)
            iconView.visibility = VISIBLE
        } ?: run { iconView.visibility = GONE }

        component.type?.let {
            typeView.text = it
            typeView.visibility = VISIBLE
        } ?: run { typeView.visibility = GONE }

        descriptionView.text = component.description
    }
}
