/*
 * Passes a revival request to the repository and returns the ElreRex detail it gives back, in the
 * same way as the attendance use case.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository

/**
 * Requests ElreRex revival for a specific day.
 */
internal class RequestRevivalUseCase(private val repository: ElreRexRepository) {
    /**
     * The day is forwarded unchecked, and repository exceptions reach the caller.
     */
    suspend operator fun invoke(day: Int): ElreRexDetail = repository.requestRevival(day)
}
