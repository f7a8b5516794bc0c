/*
 * A two-argument callback that opens the purchase content page from the fragment, tagged with the
 * episode-list payment path; kind decides how its untyped arguments are read.
 */
package app.injection.tvepisodesale

import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.tv.episode.sale.TvEpisodeSaleFragment

class TvEpisodeSaleFragmentAction(
    private val kind: Int,
    private val fragment: TvEpisodeSaleFragment
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a title and a list of sales codes, which are passed on unchanged;
                // other argument types make the cast throw.
                val title = p1 as String
                val salesCodes = p2 as List<SalesCode>
                this.fragment.salesNavigator.goToPurchaseContentPage(
                    this.fragment.requireContext(),
                    title,
                    salesCodes,
                    "",
                    false,
                    "/payment_tvod_episode_list"
                )
            }
            else -> {
                val title = p1 as String
                // Any other kind expects a title and a single Sales, and its code is passed in
                // place of the list.
                val sales = p2 as Sales
                this.fragment.salesNavigator.goToPurchaseContentPage(
                    this.fragment.requireContext(),
                    title,
                    sales.code,
                    "",
                    false,
                    "/payment_tvod_episode_list"
                )
            }
        }
    }
}
