/*
 * A no-argument callback whose kind picks the season dialog action: zero shows the select-season
 * dialog, and any other value dismisses it.
 */
package app.injection.tvepisodesale

import com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel

class SeasonDialogAction(
    private val kind: Int,
    private val viewModel: TvEpisodeSaleViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (kind != 0) {
            this.viewModel.dismissSelectSeasonDialog()
        } else {
            this.viewModel.showSelectSeasonDialog()
        }
    }
}
