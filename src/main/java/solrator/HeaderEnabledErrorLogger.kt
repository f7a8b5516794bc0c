/*
 * Stateless singleton that logs a failed header-enabled lookup at error level, with the throwable
 * attached, under the fragment's tag.
 */
package solrator

import com.zenvitec.booster.internal.library.logger.BuzzLog

object HeaderEnabledErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.e("SolraTorFragment", "getBuzzBenefitHeaderEnabled error", error)
    }
}
