/*
 * A LinearLayout whose enabled state also recolours its child replayImage, with the same two color
 * resources that PlayerOptionButton uses.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.R

class ReplayContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Looked up on each call; with no such child, the ?. call skips tinting, while
        // super.setEnabled has still run.
        val replayImage = findViewById<ImageView>(R.id.replayImage)
        val colorStateList = ContextCompat.getColorStateList(context, if (enabled) R.color.text_010 else R.color.randomColor5)
        replayImage?.imageTintList = colorStateList
    }
}
