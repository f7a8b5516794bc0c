/*
 * Wires the benefit module's object graph with Dagger. The factory binds five caller-supplied
 * objects and the module supplies the remaining bindings. The component then hands out managers,
 * use cases and the navigator, or fills injected fields on four entry classes.
 */
package com.zenvitec.selberen.benefit.di

import android.content.Context
import com.zenvitec.selberen.benefit.BaseRewardManager
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.selberen.benefit.core.article.ArticlesLoader
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.presentation.BIFamiliesPolicyNetworkBlocker
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.dagger.base.qualifier.AppId
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

/**
 * One instance per SelbeRenBenefitScope; every binding scoped the same is shared across the
 * providers and inject targets below.
 */
@SelbeRenBenefitScope
@Component(modules = [SelbeRenBenefitBaseModule::class])
interface SelbeRenBenefitBaseComponent {
    fun unitManager(): UnitManager
    fun privacyPolicyManager(): PrivacyPolicyManager
    fun baseRewardManager(): BaseRewardManager
    fun getExternalProfileUseCase(): GetExternalProfileUseCase
    /**
     * Dagger resolves provision methods by return type, so this returns the SelbeRenNavigator
     * binding whatever the method is called.
     */
    fun feedLink(): SelbeRenNavigator
    fun getBIFamiliesPolicyNetworkBlocker(): BIFamiliesPolicyNetworkBlocker
    /**
     * This and the next method resolve the same BaseRewardUseCase binding, because Dagger picks
     * the binding by type rather than by method name.
     */
    fun fetchBaseRewardUseCase(): BaseRewardUseCase
    fun baseRewardUseCase(): BaseRewardUseCase

    fun inject(selbeRenBenefitBase: SelbeRenBenefitBase)
    fun inject(adsLoader: AdsLoader)
    fun inject(articlesLoader: ArticlesLoader)
    fun inject(campaignEventDispatcher: CampaignEventDispatcher)

    @Component.Factory
    interface Factory {
        // Each argument is bound as-is into the graph. The app id carries @AppId so it stays
        // distinct from any other String binding.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @AppId appId: String,
            @BindsInstance config: SelbeRenBenefitBaseConfig,
            @BindsInstance retrofit: Retrofit,
            @BindsInstance defaultSelbeRenNavigator: SelbeRenNavigator,
        ): SelbeRenBenefitBaseComponent
    }
}
