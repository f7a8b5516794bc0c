package com.zenvitec.selberen.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet

/**
 * The former place of the CTA view; it is the same view as
 * [com.zenvitec.selberen.benefit.presentation.theme.CtaView], kept so old layouts and binders work.
 */
@Deprecated("Use com.zenvitec.selberen.benefit.presentation.theme.CtaView instead.")
abstract class CtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zenvitec.selberen.benefit.presentation.theme.CtaView(context, attrs, defStyleAttr)
