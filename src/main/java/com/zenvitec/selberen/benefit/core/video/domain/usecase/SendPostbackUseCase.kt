package com.zenvitec.selberen.benefit.core.video.domain.usecase

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPostbackRepository
import io.reactivex.Single
import retrofit2.Response

internal class SendPostbackUseCase(private val videoPostbackRepository: VideoPostbackRepository) {
    operator fun invoke(request: VideoPostbackRequest): Single<Response<Void>> =
        videoPostbackRepository.sendPostback(request)
}
