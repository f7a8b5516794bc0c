/*
 * Dagger subcomponent created per interstitial; its factory binds the unit id as a qualified
 * String that can be injected into SelbeRenInterstitial.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial.di

import com.zenvitec.selberen.benefit.presentation.interstitial.SelbeRenInterstitial
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [InterstitialModule::class]
)
interface InterstitialComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance @InterstitialUnitId unitId: String
        ): InterstitialComponent
    }
    fun inject(selbeRenInterstitial: SelbeRenInterstitial)

}
