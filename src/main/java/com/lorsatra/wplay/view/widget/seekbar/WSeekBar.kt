package com.lorsatra.wplay.view.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The app's seek bar, declared by the play speed dialog and the player controls layouts; progress
 * and max work as on the platform seek bar.
 */
open class WSeekBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attributeSet, defStyle)
