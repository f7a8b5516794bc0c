/*
 * Use case that forwards a unit id to the profile repository and hands back its asynchronous
 * single-profile result unchanged.
 */
package com.zenvitec.selberen.benefit.externalprofile.domain.usecase

import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.selberen.benefit.externalprofile.domain.repository.ExternalProfileRepository

import io.reactivex.Single

class GetExternalProfileUseCase(
    repository: ExternalProfileRepository
) {
    /**
     * Exposed as a plain Java field rather than a getter.
     */
    @JvmField
    val externalProfileRepository: ExternalProfileRepository = repository

    /**
     * No caching or mapping here; errors and threading come from the repository's Single.
     */
    fun execute(unitId: String): Single<ExternalProfile> = externalProfileRepository.getExternalProfile(unitId)
}
