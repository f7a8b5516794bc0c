package com.zenvitec.selberen.benefit.core.video.data.repository

import com.zenvitec.selberen.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.selberen.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoRepository
import io.reactivex.Single

internal class VideoRepositoryImpl(private val videoDataSource: VideoDataSource) : VideoRepository {
    override fun requestClick(videoRequest: VideoRequest): Single<VideoClickResponse> =
        videoDataSource.requestClick(videoRequest)
}
