/*
 * An option button with a freeze toggle. setFreeze records the state and swaps the icon between
 * green snow and plain snow, but it changes the label only when the button already shows text.
 * setNormalType restores the label that matches the stored state.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.util.AttributeSet
import com.lorsatra.wplay.R
import com.lorsatra.wplay.view.widget.PlayerOptionButton

class ChatFreezeButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : PlayerOptionButton(context, attributeSet, defStyle) {
    /**
     * Read by setNormalType so the label it picks matches the last setFreeze call.
     */
    private var freeze = false

    private fun setFreezeState() {
        if (text.isNotEmpty()) setText(R.string.party_chat_freeze_unfreezing)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_icon_snow_green, 0, 0, 0)
    }

    private fun setMeltState() {
        if (text.isNotEmpty()) setText(R.string.party_chat_freeze_default)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_icon_snow, 0, 0, 0)
    }

    override fun setNormalType() {
        super.setNormalType()

        if (freeze) {
            text = context?.getString(R.string.party_chat_freeze_unfreezing)
        } else {
            text = context?.getString(R.string.party_chat_freeze_default)
        }
    }

    fun setFreeze(isFreeze: Boolean) {
        freeze = isFreeze
        if (isFreeze) {
            setFreezeState()
        } else {
            setMeltState()
        }
    }
}
