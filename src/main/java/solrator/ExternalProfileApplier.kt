/*
 * Callback that hands a received external profile to the view model's feed game object, together
 * with the game id fixed at construction.
 */
package solrator

import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.booster.internal.library.logger.BuzzLog

class ExternalProfileApplier(
    private val viewModel: SolraTorFragmentViewModel,
    private val gameId: String,
) : (ExternalProfile?) -> Unit {
    override fun invoke(externalProfile: ExternalProfile?) {
        BuzzLog.d("SolraTorFragmentViewModel", "initBuzzRoulette TRY buzzRoulette.setProfile")
        // Kotlin skips evaluating the arguments when sdkFeedGame is null, so a null profile is
        // ignored in that case. Otherwise a null profile throws NullPointerException.
        viewModel.sdkFeedGame?.setProfile(externalProfile!!, gameId)
    }
}
