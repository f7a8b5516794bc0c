/*
 * Gives each item except the one at adapter position 0 a left gap of paddingPx, with no offset on
 * the other three sides.
 */
package com.zenvitec.selberen.benefit.feed.solrator.filter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class SolraTorFilterItemDecoration(private val paddingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // While a view is being removed, getChildAdapterPosition returns NO_POSITION (-1), so such
        // a view still gets the gap.
        val itemPosition = parent.getChildAdapterPosition(view)
        outRect.top = 0
        outRect.bottom = 0
        outRect.left = if (itemPosition == 0) 0 else paddingPx
        outRect.right = 0
    }
}
