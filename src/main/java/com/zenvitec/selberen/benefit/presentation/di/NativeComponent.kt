/*
 * Dagger subcomponent that injects AlmeLinService, TickerView and NativeAdView for one native ad
 * unit. Its factory binds the given unit id as a String qualified with NativeUnitId, so those
 * injection targets can request it.
 */
package com.zenvitec.selberen.benefit.presentation.di

import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService
import com.zenvitec.selberen.benefit.presentation.media.TickerView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
internal interface NativeComponent {
    fun inject(almeLinService: AlmeLinService)
    fun inject(tickerView: TickerView)
    fun inject(nativeAdView: NativeAdView)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance @NativeUnitId unitId: String): NativeComponent
    }
}
