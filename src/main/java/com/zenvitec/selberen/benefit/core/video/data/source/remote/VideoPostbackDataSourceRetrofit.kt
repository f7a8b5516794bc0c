package com.zenvitec.selberen.benefit.core.video.data.source.remote

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Single
import retrofit2.Response

internal class VideoPostbackDataSourceRetrofit(
    private val videoEventServiceApi: VideoEventServiceApi,
) : VideoPostbackDataSource {
    override fun sendPostback(request: VideoPostbackRequest): Single<Response<Void>> =
        videoEventServiceApi.postback(request.url, request.params)
}
