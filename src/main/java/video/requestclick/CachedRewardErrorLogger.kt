/*
 * Logs failures from reading the cached video reward info, keeping the case where no entry exists
 * apart from every other error. The companion INSTANCE lets one shared logger be passed wherever a
 * (Throwable) -> Unit is expected.
 */
package video.requestclick

import com.zenvitec.selberen.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.booster.internal.library.logger.BuzzLog

class CachedRewardErrorLogger : (Throwable) -> Unit {

    fun logCachedRewardLookupError(t: Throwable) {
        if (t is CachedVideoRewardInfoNotExistException) {
            BuzzLog.d("RequestClickOfVideoUseCase", "VideoRewardInfo is not found in local.")
        } else {
            BuzzLog.e("RequestClickOfVideoUseCase", "An error occurred while fetching VideoRewardInfo from local.", t)
        }
    }

    override fun invoke(error: Throwable): Unit = logCachedRewardLookupError(error)

    companion object {
        val INSTANCE = CachedRewardErrorLogger()
    }
}
