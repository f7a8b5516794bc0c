/*
 * Sends a reward postback for a video session through the video event dispatcher and reports the
 * listener's outcome as a Completable that completes on success or fails with the RewardError.
 */
package com.zenvitec.selberen.benefit.presentation.video.domain.usecase

import android.text.TextUtils
import com.zenvitec.selberen.benefit.core.ad.reward.RewardError
import com.zenvitec.selberen.benefit.core.video.VideoEventDispatcher
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Completable
import retrofit2.Response

class RequestRewardPostbackUseCase(private val videoEventDispatcher: VideoEventDispatcher) {
    fun requestRewardPostback(postbackUrl: String, sessionId: String): Completable {
        // An empty URL fails at subscription without calling the dispatcher.
        return if (TextUtils.isEmpty(postbackUrl)) {
            Completable.error(IllegalStateException("Postback url is empty"))
        } else {
            Completable.create { emitter ->
                videoEventDispatcher.requestPostback(VideoPostbackRequest(postbackUrl, sessionId), object : VideoPostbackRequest.Listener {
                    override fun onSuccess(response: Response<Void>) {
                        emitter.onComplete()
                    }

                    override fun onFailure(error: RewardError) {
                        // tryOnError drops the error, rather than passing it to the global
                        // handler, if the subscriber is gone.
                        emitter.tryOnError(error)
                    }
                })
            }
        }
    }
}
