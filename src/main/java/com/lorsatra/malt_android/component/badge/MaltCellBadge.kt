/*
 * Draws a small text badge as a view. At construction it gets a dark rounded background and
 * padding, with sizes that depend on a TV flag taken from the constructor or from XML. Later,
 * setData can recolour that same background, add a border or change the corner radius, and fills
 * the label with optionally coloured text segments. setData depends on the background still being
 * the GradientDrawable set up in init.
 */
package com.lorsatra.malt_android.component.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.dpToPixel
import app.ids.CellStyleables
import app.ids.ColorRes
import app.ids.DimenRes
import app.ui.binding2.BadgeCellBinding
import androidx.core.content.ContextCompat

class MaltCellBadge @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
    isTv: Boolean = false
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = BadgeCellBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {

        val styleable = context.obtainStyledAttributes(attrs, CellStyleables.MaltCellBadge)
        // The TV look applies if either the constructor argument or the XML is_tv attribute asks
        // for it. This local hides the constructor parameter.
        val isTv = isTv || styleable.getBoolean(CellStyleables.MaltCellBadge_is_tv, false)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ContextCompat.getColor(context, ColorRes.blackOpacity90))
        // The corner radius is 4dp on TV and 1dp otherwise. setData may later replace it with its
        // own borderRadius.
        gradientDrawable.cornerRadius =
            if (isTv) dpToPixel(4f, context) else dpToPixel(1f, context)
        background = gradientDrawable

        if (isTv) {
            setPadding(
                dpToPixel(5.75f, context).toInt(),
                dpToPixel(1.25f, context).toInt(),
                dpToPixel(5.75f, context).toInt(),
                dpToPixel(1.75f, context).toInt()
            )
        } else {
            // Outside TV mode, the dimension resource pads the left, top and right sides, and the
            // bottom gets a fixed 4dp instead.
            val padding = resources.getDimensionPixelSize(DimenRes.cell_badge_padding)
            setPadding(
                padding, padding, padding, dpToPixel(
                    4f,
                    context
                ).toInt()
            )
        }
        // The attributes are only read above, so they can be released once init is done.
        styleable.recycle()
    }

    // Colours are ARGB ints. Opacities are fractions from 0 to 1, and borderRadius is in dp.
    data class BadgeData(
        val texts: List<BadgeText>,
        val backgroundColor: Int?,
        val backgroundOpacity: Float = 1f,
        val borderColor: Int? = null,
        val borderRadius: Int? = null,
    ) {
        data class BadgeText(
            val text: String,
            val color: Int?,
            val opacity: Float = 1f,
        )
    }

    fun setData(data: BadgeData) {
        // Set Background
        data.run {
            if (backgroundColor != null) {
                // This cast works only because init installed a GradientDrawable as the
                // background. Replacing the background anywhere else would make this throw.
                val gradientDrawable = background as GradientDrawable
                // The opacity becomes an alpha value: for example 0.5 × 255 gives 127.5, which
                // truncates to 127. This alpha replaces the one in backgroundColor.
                gradientDrawable.setColor(
                    ColorStateList.valueOf(backgroundColor)
                        .withAlpha((backgroundOpacity * 255).toInt())
                )
                // The border and radius are applied only inside the backgroundColor branch, so a
                // null backgroundColor also leaves them unchanged.
                if (borderColor != null) {
                    gradientDrawable.setStroke(
                        dpToPixel(1f, context).toInt(),
                        borderColor
                    )
                }
                if (borderRadius != null) {
                    gradientDrawable.cornerRadius = dpToPixel(borderRadius.toFloat(), context)
                }
                background = gradientDrawable
            }
        }

        val spannableStringBuilder = SpannableStringBuilder()

        data.texts.forEach {
            // Only coloured segments change the view's alpha, and each one overwrites it. With
            // several coloured texts, the last one's opacity is the one that stays. Uncoloured
            // segments are appended as plain text.
            if (it.color != null) {
                val span = ForegroundColorSpan(it.color)
                // Applies the text's opacity to the whole badge view
                alpha = it.opacity
                spannableStringBuilder.append(it.text, span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                spannableStringBuilder.append(it.text)
            }
        }

        val capitalizedString: CharSequence = SpannedString(spannableStringBuilder)
        binding.text.text = capitalizedString
        // An empty texts list, or texts that are all empty strings, hide the badge with GONE so it
        // takes no space.
        visibility = if (capitalizedString.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
