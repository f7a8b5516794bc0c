/*
 * For each position it receives, updates the fragment's banner index text, using the adapter's
 * list size.
 */
package app.banner.view

import com.zenvitec.booster.external.BannerFragment

internal class BannerPositionObserver(private val fragment: BannerFragment) :
    (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.renderPosition(position)
    }

    private fun BannerFragment.renderPosition(position: Int) {
        // Nothing is updated while no adapter is set.
        val adapter = fragment.adapter ?: return
        updateBannerIndexTextView(position = position, size = adapter.list.size)
    }
}
