package com.zenvitec.selberen.benefit.core.ad.domain.usecase

import com.zenvitec.selberen.benefit.core.ad.domain.repository.EventUrlRepository
import io.reactivex.Completable

class RequestEventUrlUseCase(private val eventUrlRepository: EventUrlRepository) {
    operator fun invoke(url: String): Completable = eventUrlRepository.requestEventUrl(url)
}
