/*
 * Submits attendance for one day and returns the ElreRex detail that the repository gives back.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository

internal class RequestElreRexAttendanceUseCase(
    private val repository: ElreRexRepository,
) {
    /**
     * The day is passed on unchecked, and exceptions are not caught here.
     */
    suspend operator fun invoke(day: Int): ElreRexDetail = repository.requestAttendance(day)
}
