/*
 * Shows the pop again, but only when a pop unit is configured and pop is enabled with permission
 * granted. It reads PopConfig, looks up the pop component provider from the injection map, builds
 * the component for the unit, checks opt-in and then calls showPop. A missing config returns
 * quietly, and a missing provider throws an exception that is caught and logged.
 */
package com.zenvitec.selberen.benefit.pop.restart

import android.content.Context

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.di.PopComponentProvider
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class ReshowPopUseCase {
    private val tag: String = "ReshowPopUseCase"

    fun execute(context: Context) {
        try {
            val popConfig =
                SelbeRenBenefitBase.getInstance().config.getUnitConfig(
                    PopConfig::class.java,
                ) ?: return

            val popComponentProvider =
                Injection.providerMap["SelbeRenBenefit-pop"] as PopComponentProvider?
                    ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")

            val popComponent = popComponentProvider.getPopComponent(context, popConfig.unitId)
            if (popComponent.popOptInManager().isPopEnabledAndHasPermission(context)) {
                popComponent.showPopUseCase().showPop()
            }
        } catch (e: IllegalStateException) {
            // This also catches any IllegalStateException thrown by getPopComponent, the opt-in
            // check or showPop, so none of them reach the caller.
            BuzzLog.e(tag, e)
        }
    }
}
