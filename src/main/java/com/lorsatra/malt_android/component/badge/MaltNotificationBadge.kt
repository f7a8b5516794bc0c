/*
 * Text view that styles itself as a notification badge when constructed, applying a body text
 * appearance, the primary text color, a badge background drawable and padding read from dimension
 * resources.
 */
package com.lorsatra.malt_android.component.badge

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.wplay.R.color
import com.lorsatra.wplay.R.dimen
import app.injection.contentdetail.DrawableRes
import com.lorsatra.wplay.R.style

class MaltNotificationBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaltTextView(
    context,
    attrs,
    defStyleAttr
) {

    init {
        // The setTextAppearance overload that takes only a style resource exists from API 23, so
        // older devices fall back to the overload that also takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(style.Typography_Watcha_Body3_Regular)
        } else {
            setTextAppearance(context, style.Typography_Watcha_Body3_Regular)
        }
        setTextColor(ContextCompat.getColor(context, color.malt_primaryText))
        setBackground(ContextCompat.getDrawable(context, DrawableRes.malt_background_notification_badge))
        // Horizontal padding is read once and used for both left and right, while top and bottom
        // come from separate dimensions.
        val horizontalPadding = resources.getDimensionPixelOffset(dimen.notification_badge_horizontal_padding)
        setPadding(
            horizontalPadding,
            resources.getDimensionPixelOffset(dimen.notification_badge_top_padding),
            horizontalPadding,
            resources.getDimensionPixelOffset(dimen.notification_badge_bottom_padding)
        )
    }
}
