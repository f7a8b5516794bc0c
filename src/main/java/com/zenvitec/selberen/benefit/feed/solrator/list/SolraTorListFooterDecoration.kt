/*
 * Gives the footer row a top offset equal to the vertical space that the laid-out children leave
 * empty inside the RecyclerView's padding, which pushes a short list's footer down to the bottom
 * edge. A footer that has not been measured yet is measured and laid out here first, so its height
 * is known.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

class SolraTorListFooterDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as RecyclerView.NO_POSITION (-1), get no offset.
        if (position < 0) {
            return
        }

        val adapter = parent.adapter!!
        // Relies on SolraTorListAdapter returning enum ordinals as view types.
        if (adapter.getItemViewType(position) != FeedListItem.ViewType.FOOTER.ordinal) {
            return
        }

        // A height of 0 means the footer has no size yet. It is measured at the parent's width,
        // less padding, and at its natural height.
        if (view.height == 0) {
            if (view.layoutParams == null) {
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }

            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                parent.width,
                View.MeasureSpec.EXACTLY,
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                parent.height,
                View.MeasureSpec.UNSPECIFIED,
            )
            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width,
            )

            val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
            view.measure(childWidthSpec, childHeightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        // Push the footer down by the space the visible children leave empty
        val layoutManager = parent.layoutManager
        // For example, a height of 1000 with no padding and children 300, 200 and 100 tall gives a
        // top offset of 400. When the children overflow the space, the negative result is clamped
        // to 0.
        val heightDiff: Int = if (layoutManager != null) {
            val childCount = layoutManager.childCount
            var heightDiff =
                parent.height - parent.paddingTop - parent.paddingBottom
            for (i in 0 until childCount) {
                heightDiff -= layoutManager.getChildAt(i)?.height ?: 0
            }
            if (heightDiff < 0) 0 else heightDiff
        } else {
            0
        }

        outRect.set(0, heightDiff, 0, 0)
    }
}
