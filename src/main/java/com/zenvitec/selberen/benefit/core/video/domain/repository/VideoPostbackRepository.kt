package com.zenvitec.selberen.benefit.core.video.domain.repository

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Single
import retrofit2.Response

/**
 * A video ad's reward postback; its calls come with the dispatcher that sends postbacks.
 */
internal interface VideoPostbackRepository {
    fun sendPostback(request: VideoPostbackRequest): Single<Response<Void>>
}
