/*
 * Returns the repository's enabled flag unchanged, with no caching or catching, so repository
 * exceptions reach the caller.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository

internal class GetElreRexEnabledUseCase(private val repository: ElreRexRepository) {
    suspend operator fun invoke(): Boolean = repository.getElreRexEnabled()
}
