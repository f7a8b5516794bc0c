package com.zenvitec.selberen.benefit.core.video.domain.usecase

import com.zenvitec.selberen.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoRepository
import io.reactivex.Single

internal class FetchVideoUseCase(private val videoRepository: VideoRepository) {
    operator fun invoke(videoRequest: VideoRequest): Single<VideoClickResponse> =
        videoRepository.requestClick(videoRequest)
}
