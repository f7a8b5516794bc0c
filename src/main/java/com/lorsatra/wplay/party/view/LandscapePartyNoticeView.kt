/*
 * Landscape pin-message notice that inflates its own layout and exposes its message, root and
 * close views to BasePartyNoticeView through viewProxy. Its init block restyles the root with a
 * rounded grey background and a wider left padding before initializeView runs.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorsatra.wplay.R
import app.binding2.PinMessageBinding
import app.ui.common.AppResourceUtils
import app.passcode.ui.ViewUtil2

class LandscapePartyNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePartyNoticeView(context, attrs, defStyleAttr) {

    private val binding = PinMessageBinding.inflate(LayoutInflater.from(context), this)

    override val viewProxy: PartyNoticeViewProxy = object : PartyNoticeViewProxy {
        // Each getter reads the binding on every access and holds no view reference of its own.
        override val message: TextView
            get() = binding.message

        override val root: View
            get() = binding.root

        override val close: View
            get() = binding.close
    }

    init {
        binding.root.apply {
            background = GradientDrawable().apply {
                setColor(AppResourceUtils.getColor(context, R.color.grey_740))
                cornerRadius = ViewUtil2.convertDpToPixel(context, 4f)
            }
            // Only the left padding is replaced; the other three sides keep their existing values.
            setPadding(
                resources.getDimensionPixelSize(R.dimen.space_18), paddingTop,
                paddingRight, paddingBottom
            )
        }
        // Called last, after binding and viewProxy have been initialised above.
        initializeView()
    }
}
