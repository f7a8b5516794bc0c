/*
 * An image view that sets the live streaming badge drawable at construction, so every instance,
 * whether built in code or from XML, starts with it.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorsatra.wplay.R

class LiveStreamingBadge @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    init {
        setImageResource(R.drawable.bg_player_live_streaming_badge)
    }

}
