/*
 * Decides whether the families policy blocks the user. The result is false whenever the config
 * turns the mode off; otherwise it is FamiliesPolicy.isChild applied to the birth year.
 */
package com.zenvitec.selberen.benefit.policy

import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository
import com.zenvitec.selberen.benefit.core.models.UserProfile

class IsRestrictedByFamiliesPolicyUseCase(
    private val config: SelbeRenBenefitBaseConfig,
    private val userSessionRepository: SelbeRenSessionRepository
) {
    /**
     * With no stored profile the birth year is null, and a null year counts as a child when the
     * mode is on.
     */
    operator fun invoke(): Boolean {
        val birthYear = userSessionRepository.getUserProfile()?.birthYear

        return if (config.isFamiliesPolicyModeEnabled()) {
            FamiliesPolicy().isChild(birthYear)
        } else {
            // When setting is disabled, user is not blocked
            false
        }
    }

    operator fun invoke(userProfile: UserProfile): Boolean {
        val birthYear = userProfile.birthYear

        return if (config.isFamiliesPolicyModeEnabled()) {
            FamiliesPolicy().isChild(birthYear)
        } else {
            // When setting is disabled, user is not blocked
            false
        }
    }
}
