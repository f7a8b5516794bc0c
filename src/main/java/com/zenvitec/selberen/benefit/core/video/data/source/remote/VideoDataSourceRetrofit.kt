package com.zenvitec.selberen.benefit.core.video.data.source.remote

import com.zenvitec.selberen.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.selberen.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import io.reactivex.Single

internal class VideoDataSourceRetrofit(
    private val videoEventServiceApi: VideoEventServiceApi,
) : VideoDataSource {
    override fun requestClick(videoRequest: VideoRequest): Single<VideoClickResponse> =
        videoEventServiceApi.requestClick(videoRequest.clickUrl)
}
