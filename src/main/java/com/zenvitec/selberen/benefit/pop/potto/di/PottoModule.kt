/*
 * Dagger bindings for the Potto screen: the PottoViewModel entry in the ViewModel map, a
 * PottoConfig read from the pop unit's config, a NativeAdLoader built from that config's unit id,
 * and the lottery Retrofit client. None of these providers carries a scope annotation, so Dagger
 * calls providePottoConfig again for each dependent that needs it, including the ad loader
 * provider.
 */
package com.zenvitec.selberen.benefit.pop.potto.di

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.core.network.RetrofitFactory
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.di.PopUnitId
import com.zenvitec.selberen.benefit.pop.potto.PottoConfig
import com.zenvitec.selberen.benefit.pop.potto.PottoViewModel
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.dagger.base.ViewModelKey
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lottery.di.LotteryHttpClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module(
    includes = [PottoModule.PottoBindingModule::class],
)
object PottoModule {
    @Module
    abstract class PottoBindingModule {
        /**
         * Adds PottoViewModel to the multibound ViewModel map under its class key, so a map-based
         * factory can create it.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PottoViewModel::class)
        internal abstract fun providePottoViewModel(pottoViewModel: PottoViewModel): ViewModel
    }

    /**
     * Looks up the PopConfig registered for the pop unit id and takes its pottoConfig. If either
     * is missing, injection fails with IllegalStateException instead of yielding null.
     */
    @Provides
    fun providePottoConfig(
        @PopUnitId popUnitId: String,
        selbeRenBenefitConfig: SelbeRenBenefitBaseConfig,
    ): PottoConfig =
        selbeRenBenefitConfig
            .getUnitConfig(popUnitId, PopConfig::class.java)
            ?.pottoConfig
            ?: throw IllegalStateException("Add PopConfig to SelbeRenBenefit and potto unit id must not be null to use Potto module")

    /**
     * The qualifier keeps this loader apart from other NativeAdLoader bindings, and a new loader
     * is built for each injection.
     */
    @Provides
    @PottoAdLoader
    fun providePottoAdLoader(
        pottoConfig: PottoConfig,
    ) = NativeAdLoader(pottoConfig.unitId)

    /**
     * Retrofit rooted at the LOTTERY server domain with path "/", tagged with LotteryHttpClient so
     * injections that ask for that qualifier receive it.
     */
    @Provides
    @LotteryHttpClient
    fun provideLotteryRetrofit(
        context: Context,
    ): Retrofit =
        RetrofitFactory.create(
            context,
            ServerUrlSettings.get(ServerDomain.LOTTERY, "/").url,
        )
}
