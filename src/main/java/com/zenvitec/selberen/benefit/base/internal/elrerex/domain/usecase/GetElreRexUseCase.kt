/*
 * Fetches the ElreRex detail by delegating to the repository and catches nothing, unlike
 * GetElreRexUnitUseCase, so any failure reaches the caller.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository

internal class GetElreRexUseCase(private val repository: ElreRexRepository) {
    suspend operator fun invoke(): ElreRexDetail = repository.getElreRexDetail()
}
