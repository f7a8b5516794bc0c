/*
 * Custom FrameLayout that inflates its generated binding's layout into itself during construction,
 * so XML or code can place it like a plain view.
 */
package com.zenvitec.selberen.benefit.feed.solrator.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorMorePointViewBinding

/**
 * SolraTor 추가 포인트 뷰
 */
class SolraTorMorePointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as this view's child; the returned binding is
        // not kept.
        ZenvitecFeedFragmentSolraTorMorePointViewBinding.inflate(
            layoutInflater,
            this,
            true,
        )
    }
}
