package com.zenvitec.selberen.benefit.di

import android.content.Context
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.selberen.benefit.SelbeRenBenefit
import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.presentation.di.NativeComponent
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

/**
 * The SDK's front graph: it builds the base component and hands its pieces to the feed, pop,
 * native and interstitial graphs that SelbeRenBenefitProvider creates.
 */
@SelbeRenBenefitScope
@Component(modules = [SelbeRenBenefitModule::class])
internal interface SelbeRenBenefitComponent {
    val context: Context

    @get:AppId
    val appId: String
    val selbeRenBenefitConfig: SelbeRenBenefitConfig
    val retrofit: Retrofit
    val unitManager: UnitManager
    val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase
    val privacyPolicyUiUseCase: PrivacyPolicyUiUseCase
    val optInAndShowPopCommand: OptInAndShowCommand?
    val authManager: AuthManager
    val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
    val baseRewardUseCase: BaseRewardUseCase
    val getExternalProfileUseCase: GetExternalProfileUseCase
    val buzzRoulette: SdkFeedGame
    val dataStore: DataStore
    val interstitialComponentFactory: InterstitialComponent.Factory
    val nativeComponentFactory: NativeComponent.Factory

    fun inject(selbeRenBenefit: SelbeRenBenefit)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @AppId appId: String,
            @BindsInstance config: SelbeRenBenefitConfig,
        ): SelbeRenBenefitComponent
    }

    /**
     * Creates the component once per process; SelbeRenBenefit.init reaches it through this.
     */
    interface SelbeRenProvider {
        fun createSelbeRenBenefitComponent(context: Context, config: SelbeRenBenefitConfig): SelbeRenBenefitComponent
    }
}
