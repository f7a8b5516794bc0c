/*
 * Accepts a remote reward info only if it is a VideoSdkCoviRewardInfo and passes its own isValid
 * check. It is then returned with that narrower type.
 */
package video.requestclick

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.selberen.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException

class RemoteRewardValidator : (VideoRewardInfo) -> VideoSdkCoviRewardInfo {

    override fun invoke(videoRewardInfo: VideoRewardInfo): VideoSdkCoviRewardInfo =
        if (videoRewardInfo is VideoSdkCoviRewardInfo && videoRewardInfo.isValid()) {
            videoRewardInfo
        } else {
            throw InvalidRemoteVideoRewardInfoException(videoRewardInfo)
        }

    companion object {
        val INSTANCE = RemoteRewardValidator()
    }
}
