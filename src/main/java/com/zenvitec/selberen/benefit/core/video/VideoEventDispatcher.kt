package com.zenvitec.selberen.benefit.core.video

import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestEventUrlUseCase
import com.zenvitec.selberen.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.selberen.benefit.core.video.data.valueobject.VideoClickErrorType
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.selberen.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase
import com.zenvitec.selberen.benefit.core.video.domain.usecase.FetchVideoUseCase
import com.zenvitec.selberen.benefit.core.video.domain.usecase.SendPostbackUseCase
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException

/**
 * Sends a video ad's events to the video event server and reports each answer to its listener.
 * The play-time and event-url use cases come with the component; no call of this class uses them yet.
 */
class VideoEventDispatcher internal constructor(
    private val fetchVideoUseCase: FetchVideoUseCase,
    private val fetchVideoPlayTimeUseCase: FetchVideoPlayTimeUseCase,
    private val sendPostbackUseCase: SendPostbackUseCase,
    private val requestEventUrlUseCase: RequestEventUrlUseCase,
    private val rewardErrorFactory: RewardErrorFactory,
) {
    /**
     * Clicks the video ad: an answer with a postback url and session (or without any code) reaches
     * onSuccess; an answer with a code and no usable postback reaches onFailure, ALREADY_PARTICIPATED
     * for the server's already-participated code.
     */
    internal fun requestClick(videoRequest: VideoRequest, listener: VideoRequest.Listener) {
        fetchVideoUseCase(videoRequest)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    val rewardInfo = VideoSdkCoviRewardInfo(response.postbackUrl, response.sessionId)
                    if (rewardInfo.isValid || response.code == null) {
                        listener.onSuccess(rewardInfo)
                    } else {
                        val errorType = when (VideoClickErrorType.fromCode(response.code)) {
                            VideoClickErrorType.ALREADY_PARTICIPATED -> VideoClickError.ErrorType.ALREADY_PARTICIPATED
                            else -> VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR
                        }
                        listener.onFailure(VideoClickError(errorType))
                    }
                },
                { throwable ->
                    val errorType = when (throwable) {
                        is HttpException -> VideoClickError.ErrorType.REQUEST_ERROR
                        is IOException -> VideoClickError.ErrorType.UNKNOWN_NETWORK_ERROR
                        else -> VideoClickError.ErrorType.UNKNOWN_ERROR
                    }
                    listener.onFailure(VideoClickError(errorType))
                }
            )
    }

    /** Any answer the server gives reaches onSuccess; a failed request reaches onFailure as a RewardError. */
    fun requestPostback(request: VideoPostbackRequest, listener: VideoPostbackRequest.Listener) {
        sendPostbackUseCase(request)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response -> listener.onSuccess(response) },
                { throwable -> listener.onFailure(rewardErrorFactory.create(throwable)) }
            )
    }
}
