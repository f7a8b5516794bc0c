/*
 * A badge text view whose constructor applies a fixed text style, text color, badge background and
 * padding. setData then optionally recolors that background and fills the text from the data's
 * text items, one span at a time. If the resulting text is empty, the view is hidden.
 */
package com.lorsatra.malt_android.component.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import com.lorsatra.malt_android.typography.MaltTextView
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.DrawableIds
import com.lorsatra.wplay.R.style
import app.device4.dpToPixel

internal class CellBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaltTextView(context, attrs, defStyleAttr) {
    init {
        // setTextAppearance(int) exists only from API 23, so older devices use the deprecated
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(style.Typography_WatchaBaseline_Body3_Medium)
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, style.Typography_WatchaBaseline_Body3_Medium)
        }
        setTextColor(ContextCompat.getColor(context, ColorRes.malt_primaryText))
        background = ContextCompat.getDrawable(context, DrawableIds.malt_background_notification_badge)
        setPadding(
            resources.getDimensionPixelOffset(DimenRes.notification_badge_horizontal_padding),
            resources.getDimensionPixelOffset(DimenRes.notification_badge_top_padding),
            resources.getDimensionPixelOffset(DimenRes.notification_badge_horizontal_padding),
            resources.getDimensionPixelOffset(DimenRes.notification_badge_bottom_padding),
        )
    }

    fun setData(data: MaltCellBadge.BadgeData) {
        data.backgroundColor?.let { color ->
            val drawable = (background?.mutate() as? GradientDrawable) ?: GradientDrawable()
            drawable.setColor(color.toInt())
            data.borderColor?.let { borderColor ->
                drawable.setStroke(dpToPixel(1f, context).toInt(), borderColor.toInt())
            }
            data.borderRadius?.let { borderRadius ->
                drawable.cornerRadius = dpToPixel(borderRadius.toInt(), context).toFloat()
            }
            background = drawable
            // Opacity is scaled to the 0–255 alpha range; for example, 0.5 becomes 127. Opacity
            // and the border settings only take effect when backgroundColor is non-null.
            background.alpha = (data.backgroundOpacity * 255).toInt()
        }
        val sequence = buildSpannedString {
            data.texts.forEach { text ->
                val span = text.color
                if (span != null) {
                    // The item's opacity is applied to the whole view
                    alpha = text.opacity
                    append(text.text, ForegroundColorSpan(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    append(text.text)
                }
            }
        }
        text = sequence
        // The view is hidden when there are no items or every item's text is empty.
        isVisible = sequence.isNotEmpty()
    }
}
