/*
 * Function object that logs a failed external-profile fetch as an error under the roulette tag.
 */
package app.selberen.benefit

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object RouletteProfileErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.e("SelbeRenBenefitRoulette", "Fail to get externalProfile: $error")
    }
}
