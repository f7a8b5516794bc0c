/*
 * Builds a Dagger PopComponent for a pop unit by combining objects from the shared benefit
 * component with the feed handler of the pop's feed. Both overloads first refuse to run unless
 * PopInteractor reports the pop module as integrated. They then fetch a feed component for the
 * pop's feed config and pass the same set of dependencies, in the same order, to the generated
 * factory. They differ only in where the PopConfig and unit id come from: a lookup by unit id, or
 * a config passed in directly.
 */
package com.zenvitec.selberen.benefit.di

import android.content.Context

import com.zenvitec.selberen.benefit.interactor.PopInteractor
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.di.DaggerPopComponent
import com.zenvitec.selberen.benefit.pop.di.PopComponent
import com.zenvitec.selberen.benefit.pop.di.PopComponentProvider

internal class SelbeRenBenefitPopProvider(
    @JvmField val selbeRenBenefitProvider: SelbeRenBenefitProvider,
) : PopComponentProvider {

    /**
     * Looks up the PopConfig registered for unitId in the benefit config, so the unit must have
     * been configured as a pop unit beforehand.
     */
    override fun getPopComponent(context: Context, unitId: String): PopComponent {
        if (!PopInteractor.isPopIntegrated()) {
            throw IllegalStateException("Needed to integrate pop module")
        }
        val selbeRenBenefitComponent = selbeRenBenefitProvider.selbeRenBenefitComponent
        val selbeRenBenefitConfig = selbeRenBenefitComponent.selbeRenBenefitConfig
        // A missing config for this unit id, or one that cannot be given as PopConfig, ends in an
        // IllegalStateException instead of building a component.
        val unitConfig = selbeRenBenefitConfig.getUnitConfig(unitId, PopConfig::class.java)
            ?: throw IllegalStateException("Pop config must be set")
        val feedConfig = unitConfig.feedConfig
        // The feed component is resolved through the provider from the pop's own feed config, so
        // the pop gets the feed handler matching that config.
        val feedComponent = selbeRenBenefitProvider.getFeedComponent(feedConfig)

        // Arguments are positional and must follow the order of the factory's create method. The
        // unit id passed here is the one requested, not feedConfig's.
        return DaggerPopComponent.factory().create(
            context,
            unitId,
            selbeRenBenefitComponent.appId,
            selbeRenBenefitComponent.authManager,
            selbeRenBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
            unitConfig,
            selbeRenBenefitConfig,
            selbeRenBenefitComponent.privacyPolicyGrantUseCase,
            selbeRenBenefitComponent.privacyPolicyUiUseCase,
            feedConfig,
            feedComponent.feedHandler(),
            selbeRenBenefitComponent.retrofit,
            selbeRenBenefitComponent.buzzRoulette,
        )
    }

    /**
     * Here the unit id comes from popConfig.feedConfig.unitId, and the passed config is used
     * directly without looking it up in selbeRenBenefitConfig.
     */
    override fun getPopComponent(context: Context, popConfig: PopConfig): PopComponent {
        if (!PopInteractor.isPopIntegrated()) {
            throw IllegalStateException("Needed to integrate pop module")
        }
        val selbeRenBenefitComponent = selbeRenBenefitProvider.selbeRenBenefitComponent
        val selbeRenBenefitConfig = selbeRenBenefitComponent.selbeRenBenefitConfig
        val feedConfig = popConfig.feedConfig
        val unitId = feedConfig.unitId
        val feedComponent = selbeRenBenefitProvider.getFeedComponent(feedConfig)

        // Same argument order as the other overload, with popConfig in place of the looked-up unit
        // config.
        return DaggerPopComponent.factory().create(
            context,
            unitId,
            selbeRenBenefitComponent.appId,
            selbeRenBenefitComponent.authManager,
            selbeRenBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
            popConfig,
            selbeRenBenefitConfig,
            selbeRenBenefitComponent.privacyPolicyGrantUseCase,
            selbeRenBenefitComponent.privacyPolicyUiUseCase,
            feedConfig,
            feedComponent.feedHandler(),
            selbeRenBenefitComponent.retrofit,
            selbeRenBenefitComponent.buzzRoulette,
        )
    }
}
