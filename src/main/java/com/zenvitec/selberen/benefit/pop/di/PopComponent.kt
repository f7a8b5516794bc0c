/*
 * Dagger component graph for the pop feature. The factory takes ready-made objects as bound
 * instances, PopModule derives the rest from them, and callers either pull finished objects
 * through the accessor methods or hand in objects built elsewhere for members injection. Bindings
 * marked with SelbeRenBenefitScope live as one instance per built component, so callers that want
 * shared state must reuse the same PopComponent rather than calling the factory again.
 */
package com.zenvitec.selberen.benefit.pop.di

import android.content.Context
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.pop.SelbeRenPop
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.PopContentActivity
import com.zenvitec.selberen.benefit.pop.application.PreloadAndShowPopUseCase
import com.zenvitec.selberen.benefit.pop.application.ShowPopUseCase
import com.zenvitec.selberen.benefit.pop.optin.SelbeRenPopOptInManager
import com.zenvitec.selberen.benefit.pop.potto.di.PottoComponent
import com.zenvitec.selberen.benefit.pop.presentation.DefaultPopHeaderViewAdapter
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.dagger.base.qualifier.AppId
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

/**
 * Instances of bindings carrying this scope are cached for the lifetime of one built component.
 */
@SelbeRenBenefitScope
@Component(modules = [PopModule::class])
interface PopComponent {
    fun selbeRenPop(): SelbeRenPop
    fun popConfig(): PopConfig
    fun feedHandler(): FeedHandler
    fun popOptInManager(): SelbeRenPopOptInManager
    /**
     * Factory for the PottoComponent subcomponent declared in PopModule; components it creates can
     * see this graph's bindings.
     */
    fun pottoComponent(): PottoComponent.Factory
    fun showPopUseCase(): ShowPopUseCase
    fun preloadAndShowPopUseCase(): PreloadAndShowPopUseCase
    /**
     * Returns the same object that was passed to create, since it is bound as an instance.
     */
    fun isRestrictedByFamiliesPolicyUseCase(): IsRestrictedByFamiliesPolicyUseCase
    fun privacyPolicyManager(): PrivacyPolicyManager
    fun customPreviewMessageUseCase(): CustomPreviewMessageUseCase
    fun inject(selbeRenPop: SelbeRenPop)
    fun inject(popContentActivity: PopContentActivity)
    fun inject(defaultPopHeaderViewAdapter: DefaultPopHeaderViewAdapter)

    @Component.Factory
    interface Factory {
        // Every argument becomes a binding exactly as passed; unitId and appId are both Strings
        // and are told apart only by their qualifiers, and retrofit is the client PopModule uses
        // to build the preview-message HTTP interface.
        fun create(
            @BindsInstance context: Context,
            @PopUnitId @BindsInstance unitId: String,
            @AppId @BindsInstance appId: String,
            @BindsInstance authManager: AuthManager,
            @BindsInstance isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
            @BindsInstance popConfig: PopConfig,
            @BindsInstance selbeRenBenefitConfig: SelbeRenBenefitBaseConfig,
            @BindsInstance privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            @BindsInstance privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
            @BindsInstance feedConfig: FeedConfig,
            @BindsInstance feedHandler: FeedHandler,
            @BindsInstance retrofit: Retrofit,
            @BindsInstance buzzRoulette: SdkFeedGame
        ): PopComponent
    }
}
