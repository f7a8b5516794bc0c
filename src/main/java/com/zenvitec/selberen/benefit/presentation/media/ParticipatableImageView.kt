package com.zenvitec.selberen.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The reward icon of a CTA; the CTA view swaps its drawable between the reward and participated
 * icons.
 */
class ParticipatableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr)
