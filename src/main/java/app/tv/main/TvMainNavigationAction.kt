/*
 * A String callback dispatched by type. 0 starts the player for the string, and 1 opens the
 * content page with the view model's referrer. Any other value opens the charge page and ignores
 * the string.
 */
package app.tv.main

import com.lorsatra.wplay.tv.fragment.main.TvMainFragment

class TvMainNavigationAction(
    private val fragment: TvMainFragment,
    private val type: Int
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        when (type) {
            0 -> fragment.tvPlayerNavStarter.start(fragment.requireContext(), it, null, null, false)
            1 -> fragment.tvContentNavigator.invoke(
                fragment.requireContext(),
                it,
                fragment.viewModel.referrer
            )

            else -> fragment.salesNavigator.goToChargePage(
                fragment.requireContext(),
                fragment.viewModel.referrer
            )
        }
    }
}
