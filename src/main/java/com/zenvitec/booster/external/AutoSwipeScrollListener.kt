/*
 * Drives the fragment's auto-swipe loop from the list's scroll states. Every state change cancels
 * the pending swipe, and reaching idle reports the shown banner to the view model and schedules a
 * swipe to the following item.
 */
package com.zenvitec.booster.external

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Stops auto swiping while the user scrolls and restarts it from the next banner once scrolling stops.
class AutoSwipeScrollListener(
    private val fragment: BannerFragment,
    private val swipeIntervalMillis: Long,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.cancelPreviousAutoSwipe()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = fragment.binding.bannerRecyclerView.layoutManager as LinearLayoutManager
            var position = layoutManager.findFirstVisibleItemPosition()
            fragment.adapter?.let {
                // Adapter positions run past the banner count, so the modulo maps them back to a
                // banner index; with 5 banners, position 502 reports banner 2.
                fragment.viewModel.onBannerShown(position % it.list.size)
            }
            position += 1
            fragment.autoSwipeTo(position, swipeIntervalMillis)
        }
    }
}
