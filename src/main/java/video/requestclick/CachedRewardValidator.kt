/*
 * Checks a cached reward info before use. An invalid one becomes an
 * InvalidCachedVideoRewardInfoException; a valid one is logged and passed through unchanged.
 */
package video.requestclick

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.selberen.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.booster.internal.library.logger.BuzzLog

class CachedRewardValidator : (VideoSdkCoviRewardInfo) -> Unit {

    fun validateCachedRewardInfo(info: VideoSdkCoviRewardInfo) {
        // Throwing rather than returning lets a caller's stream treat an invalid cache entry as an
        // error.
        if (!info.isValid()) {
            throw InvalidCachedVideoRewardInfoException(info)
        }
        BuzzLog.d("RequestClickOfVideoUseCase", "The cached VideoRewardInfo is used")
    }

    override fun invoke(info: VideoSdkCoviRewardInfo): Unit = validateCachedRewardInfo(info)

    companion object {
        val INSTANCE = CachedRewardValidator()
    }
}
