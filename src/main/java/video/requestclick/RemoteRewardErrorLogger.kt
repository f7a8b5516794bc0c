/*
 * Logs any error met while fetching the video reward info from the remote source, together with
 * its throwable. INSTANCE gives one shared logger for use as a function value.
 */
package video.requestclick

import com.zenvitec.booster.internal.library.logger.BuzzLog

class RemoteRewardErrorLogger : (Throwable) -> Unit {

    fun logRemoteRewardError(t: Throwable) {
        BuzzLog.e("RequestClickOfVideoUseCase", "An error occurred while fetching VideoRewardInfo from remote.", t)
    }

    override fun invoke(error: Throwable): Unit = logRemoteRewardError(error)

    companion object {
        val INSTANCE = RemoteRewardErrorLogger()
    }
}
