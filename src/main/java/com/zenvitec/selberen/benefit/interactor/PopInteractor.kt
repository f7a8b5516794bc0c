/*
 * Guards the optional pop module behind a reflection check, so callers get null, false or no
 * action when its classes are missing. When the module is present, the pop provider is kept in the
 * shared Injection.providerMap under a fixed key. initPopProvider writes that key and
 * getPopProvider reads it, so initialization must come first.
 */
package com.zenvitec.selberen.benefit.interactor

import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig
import com.zenvitec.selberen.benefit.config.UnitConfig
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitPopProvider
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitProvider
import com.zenvitec.selberen.benefit.pop.BuildConfig
import com.zenvitec.selberen.benefit.pop.SelbeRenPop
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog

object PopInteractor {

    const val TAG = "PopInteractor"

    @JvmStatic
    internal fun getPopProvider(): SelbeRenBenefitPopProvider? {
        if (!isPopIntegrated()) {
            return null
        }
        // Because the cast is nullable, a lookup made before initPopProvider yields null instead
        // of throwing.
        return Injection.providerMap["SelbeRenBenefit-pop"] as SelbeRenBenefitPopProvider?
    }

    @JvmStatic
    fun hasPopConfig(config: SelbeRenBenefitConfig): Boolean {

        if (!isPopIntegrated()) {
            return false
        }

        return config.getUnitConfig(PopConfig::class.java) != null
    }

    @JvmStatic
    internal fun initPopProvider(selbeRenBenefitProvider: SelbeRenBenefitProvider) {
        if (!isPopIntegrated()) {
            return
        }
        // Replaces any provider already stored under this key.
        Injection.providerMap["SelbeRenBenefit-pop"] = SelbeRenBenefitPopProvider(selbeRenBenefitProvider)
    }

    @JvmStatic
    fun isPopIntegrated() = try {
        Class.forName(BuildConfig::class.java.name)
        Class.forName(SelbeRenPop::class.java.name)
        true
    } catch (e: Throwable) {
        BuzzLog.d(TAG, "Pop is not integrated.")
        false
    }

    @JvmStatic
    fun makeDefaultPopConfig(feedConfig: FeedConfig): UnitConfig? {
        if (!isPopIntegrated()) {
            return null
        }
        return PopConfig.defaultPopConfig(feedConfig)
    }
}
