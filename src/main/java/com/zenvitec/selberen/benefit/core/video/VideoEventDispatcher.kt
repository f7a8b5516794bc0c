package com.zenvitec.selberen.benefit.core.video

import com.zenvitec.selberen.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.selberen.benefit.core.video.domain.usecase.SendPostbackUseCase
import io.reactivex.schedulers.Schedulers

/**
 * Sends a video ad's events to the video event server and reports each answer to its listener.
 */
class VideoEventDispatcher internal constructor(
    private val sendPostbackUseCase: SendPostbackUseCase,
    private val rewardErrorFactory: RewardErrorFactory,
) {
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
