/*
 * Lets code that expects a (String) -> Unit hand URLs to the upgrade fragment while holding a
 * reference to it.
 */
package app.tv.injection

import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment

/**
 * Forwards a background URL to [TvMobileUpgradeFragment.handleLoadBackground].
 */
internal class TvMobileUpgradeBackgroundReference(
    private val fragment: TvMobileUpgradeFragment,
) : (String) -> Unit {

    override fun invoke(url: String) {
        fragment.handleLoadBackground(url)
    }
}
