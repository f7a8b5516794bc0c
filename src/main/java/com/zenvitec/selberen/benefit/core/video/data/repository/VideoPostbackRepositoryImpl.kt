package com.zenvitec.selberen.benefit.core.video.data.repository

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPostbackRepository
import io.reactivex.Single
import retrofit2.Response

internal class VideoPostbackRepositoryImpl(
    private val videoPostbackDataSource: VideoPostbackDataSource,
) : VideoPostbackRepository {
    override fun sendPostback(request: VideoPostbackRequest): Single<Response<Void>> =
        videoPostbackDataSource.sendPostback(request)
}
