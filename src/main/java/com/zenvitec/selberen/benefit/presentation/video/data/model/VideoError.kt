package com.zenvitec.selberen.benefit.presentation.video.data.model

/**
 * Video 재생 도중 발생할 수 있는 에러
 */
sealed class VideoError {
    /**
     * 네트워크 연결이 없을 때 발생한다.
     */
    data class NetworkDisconnected(
        val networkType: NetworkType,
    ) : VideoError()

    /**
     * 네트워크 연결이 있으나, 요청이 실패했을 때 발생한다.
     */
    data class NetworkErrorOnConnected(
        val networkType: NetworkType,
        val throwable: Throwable,
    ) : VideoError()

    /**
     * 비디오 플레이어 내부에서 발생한 에러
     */
    object PlayerError : VideoError()

    /**
     * [OutOfMemoryError] 에러가 발생했을 때 사용된다.
     */
    object OutOfMemory : VideoError()

    /**
     * 이미 캠페인에 참여했고, 참여한 비디오를 재생하려는 경우 발생하는 에러
     */
    object AlreadyParticipated : VideoError()

    companion object {
        /**
         * True only when the error came from the reward postback request, whether the network was
         * down or the request failed while connected. A null or any other error type yields false.
         */
        fun isRewardPostbackError(videoError: VideoError?): Boolean {
            val requestType: NetworkType? = when (videoError) {
                is NetworkDisconnected -> videoError.networkType
                is NetworkErrorOnConnected -> videoError.networkType
                else -> null
            }
            // Null matches no network type, so errors without one never count as postback errors.
            return requestType == NetworkType.RequestRewardPostback
        }
    }
}
