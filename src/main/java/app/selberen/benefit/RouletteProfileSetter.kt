/*
 * Function object that passes each external profile it receives to the roulette, together with the
 * profile id fixed at construction.
 */
package app.selberen.benefit

import com.zenvitec.selberen.benefit.IntegratedSelbeRenBenefitRoulette
import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile

internal class RouletteProfileSetter(
    private val roulette: IntegratedSelbeRenBenefitRoulette,
    private val profileId: String,
) : (ExternalProfile) -> Unit {
    /**
     * Every call reuses the same profileId, so each setter serves exactly one profile.
     */
    override fun invoke(externalProfile: ExternalProfile) {
        roulette.setBuzzRouletteProfile(externalProfile, profileId)
    }
}
