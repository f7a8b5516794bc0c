/*
 * Spaces items in a horizontal list by giving each one half of the large spacing dimension on its
 * left and right. Neighbours then end up one full spacing apart, and the outer edges get half.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzresource.R

internal class ElreRexHorizontalFeedItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position keep the offsets set by super.
        if (position == RecyclerView.NO_POSITION) return

        val itemDecorationSize = parent.context.resources.getDimension(R.dimen.zenvitec_spacing_l)
            .toInt()

        // For example, a dimension of 24 px gives 12 px on each side, and 25 px also gives 12,
        // because of integer division.
        outRect.set(itemDecorationSize / 2, 0, itemDecorationSize / 2, 0)
    }
}
