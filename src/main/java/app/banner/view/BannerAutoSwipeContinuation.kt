/*
 * Waits the given number of milliseconds, then smooth-scrolls the fragment's banner list to the
 * given position.
 */
package app.banner.view

import com.zenvitec.booster.external.BannerFragment
import kotlinx.coroutines.delay

internal suspend fun BannerFragment.autoSwipeTo(delayMillis: Long, position: Int) {
    delay(delayMillis)
    binding.bannerRecyclerView.smoothScrollToPosition(position)
}
