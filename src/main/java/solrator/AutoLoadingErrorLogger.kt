/*
 * Stateless singleton that logs an auto-loading failure's string form at debug level, with no
 * stack trace.
 */
package solrator

import com.zenvitec.booster.internal.library.logger.BuzzLog

object AutoLoadingErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.d("SolraTorFragmentViewModel", "tryAutoLoading error: $error")
    }
}
