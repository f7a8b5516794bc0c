package com.lorsatra.wplay.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.lorsatra.wplay.ui.player.network.NetworkLostTimerResult

/**
 * The player's connection notice: shown while the network is lost, with the latest network status
 * text; hidden once the connection is back.
 */
class PlayerConnectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private val statusText = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    init {
        visibility = GONE
    }

    fun onNetworkStatusChanged(status: String?) {
        statusText.text = status
    }

    fun onTimerResultChanged(result: NetworkLostTimerResult?) {
        visibility = if (result is NetworkLostTimerResult.NetworkLostException) VISIBLE else GONE
    }
}
