/*
 * Draws a compact horizontal badge made of an icon and a text label. The init block fixes the
 * badge's look in code: a minimum height, padding and a rounded dark fill, all converted from dp
 * so they scale with screen density. The inflated layout binding holds the child views, and
 * setBadge fills them from a Badge.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import databinding.PartyBadgeBinding
import app.passcode.ui.ViewUtil2 as DisplayUtils
import app.ui.common.AppResourceUtils as ResourceUtils
import coil.load

class LegacyPartyBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the root adds the layout's views as children of the badge itself.
     */
    private val binding = PartyBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        // 22 dp sets the minimum height, so a short label still gives the badge a fixed height.
        minimumHeight = DisplayUtils.convertDpToPixel(context, 22.0f).toInt()
        val paddingHeight = DisplayUtils.convertDpToPixel(context, 2.0f).toInt()
        val paddingWidth = DisplayUtils.convertDpToPixel(context, 6.0f).toInt()
        setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight)

        // A GradientDrawable is used so the fill colour and the 3 dp corner radius can be set
        // without an XML shape.
        background = GradientDrawable().apply {
            setColor(ResourceUtils.getColor(context, R.color.black_alpha_90))
            cornerRadius = DisplayUtils.convertDpToPixel(context, 3f)
        }
    }

    /**
     * Sets the label from the badge text and loads the icon image into the icon view with Coil's
     * load extension.
     */
    fun setBadge(data: Badge) {
        binding.text.text = data.text
        binding.icon.load(data.icon)
    }
}
