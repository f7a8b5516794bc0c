/*
 * A portrait pinned-message notice that inflates its layout into itself and gives the root a
 * rounded background. It passes its close button, message text and root to BasePartyNoticeView
 * through viewProxy.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorsatra.wplay.R
import app.ui.common.AppResourceUtils
import app.binding2.PinnedMessageBinding
import app.passcode.ui.ViewUtil2 as ViewUtil

class PortraitPartyNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePartyNoticeView(context, attrs, defStyleAttr) {
    private val binding = PinnedMessageBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The getters read the binding on every access instead of caching the views.
     */
    override val viewProxy: PartyNoticeViewProxy = object : PartyNoticeViewProxy {
        override val close: View get() = binding.close
        override val message: TextView get() = binding.message
        override val root: View get() = binding.root
    }


    init {
        binding.root.background = GradientDrawable().apply {
            setColor(AppResourceUtils.getColor(context, R.color.gray19S100))
            cornerRadius = ViewUtil.convertDpToPixel(context, 4f).toFloat()
        }

        // Kotlin runs property initializers in declaration order before this init block, so
        // binding and viewProxy are both ready when initializeView runs, and the background is
        // already set.
        initializeView()
    }
}
