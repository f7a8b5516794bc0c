package com.zenvitec.selberen.benefit.core.video.domain.model

/**
 * A click on a video ad: the click url whose answer carries the video's reward info. [Listener]
 * receives that info, or the error of the click.
 */
internal data class VideoRequest(val clickUrl: String) {
    interface Listener {
        fun onSuccess(videoRewardInfo: VideoRewardInfo)

        fun onFailure(videoClickError: VideoClickError)
    }
}
