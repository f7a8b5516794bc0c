package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository

/**
 * Thin wrapper; any exception from the repository reaches the caller, unlike
 * GetElreRexUnitUseCase.
 */
internal class GetElreRexEntryUseCase(private val repository: ElreRexRepository) {
    suspend operator fun invoke(): ElreRexEntry = repository.getElreRexEntry()
}
