/*
 * Advances an image carousel by one item each time it is invoked, wrapping from the last image
 * back to the first.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import androidx.recyclerview.widget.LinearLayoutManager

internal class ScrollToNextImageAction(
    private val layoutManager: LinearLayoutManager,
    private val itemCount: Int,
    private val activity: InAppMessageActivity,
) : (Long) -> Unit {

    override fun invoke(t: Long) {
        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        // Wraps around: with itemCount 3 and first visible position 2, the next position is (2 +
        // 1) % 3 = 0.
        val nextPosition = (currentPosition + 1) % itemCount
        activity.binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
    }
}
