/*
 * A player option button whose label shows the current playback speed, held in a PlaySpeed that
 * starts at 1.0.
 */
package com.lorsatra.wplay.party

import android.content.Context
import android.util.AttributeSet
import com.lorsatra.wplay.view.widget.PlayerOptionButton
import playspeed.PlaySpeed

class PlaySpeedButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : PlayerOptionButton(context, attributeSet, defStyle) {
    val playSpeed = PlaySpeed(1.0f)

    private fun setChangeSpeedButtonText(speed: Float) {
        // The label changes only in the NORMAL type, and setNormalType reapplies it from the
        // stored speed after switching back.
        if (currentType == PlayerOptionButton.ButtonType.NORMAL) {
            val string = context.getString(R.string.playspeed_1f, PlaySpeed.getDisplaySpeed(speed))
            setText(string)
        }
    }

    override fun setNormalType() {
        super.setNormalType()
        setChangeSpeedButtonText(playSpeed.value)
    }

    fun setPlaySpeed(playSpeed: Float) {
        this.playSpeed.value = playSpeed
        setChangeSpeedButtonText(playSpeed)
    }
}
