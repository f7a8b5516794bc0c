/*
 * Stateless singleton that logs a failed external profile lookup at debug level, using only the
 * error's string form.
 */
package solrator

import com.zenvitec.booster.internal.library.logger.BuzzLog

object ExternalProfileErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.d("SolraTorFragmentViewModel", "Fail to get externalProfile: $error")
    }
}
