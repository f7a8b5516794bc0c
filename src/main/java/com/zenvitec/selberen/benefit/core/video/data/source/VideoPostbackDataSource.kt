package com.zenvitec.selberen.benefit.core.video.data.source

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Single
import retrofit2.Response

/**
 * Source of a video ad's reward postback; its calls come with the dispatcher that sends postbacks.
 */
internal interface VideoPostbackDataSource {
    fun sendPostback(request: VideoPostbackRequest): Single<Response<Void>>
}
