package com.zenvitec.selberen.benefit.feed.solrator.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.buzzresource.R

class SolraTorListDivider : RecyclerView.ItemDecoration() {

    /**
     * Adds the same bottom gap under every item, including the last.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The spacing is read from the SDK's application context, so SelbeRenBenefitBase must be
        // initialised before the list lays out.
        val core = SelbeRenBenefitBase.getInstance().core
        outRect.bottom =
            core.applicationContext.resources.getDimension(R.dimen.zenvitec_spacing_l).toInt()
    }
}
