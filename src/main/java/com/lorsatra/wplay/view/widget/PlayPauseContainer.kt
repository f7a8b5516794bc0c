/*
 * Adds nothing to FrameLayout; it only gives layouts and code a distinct class to refer to.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PlayPauseContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
