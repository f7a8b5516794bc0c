package com.zenvitec.lib.unit.domain

import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import com.zenvitec.selberen.benefit.core.unit.model.BenefitUnitResponse
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Fetches a benefit unit and answers on the main scheduler.
 */
class FetchBenefitUnitUseCase(
    private val unitRepository: UnitRepositoryImpl,
    private val mainScheduler: Scheduler,
) {
    operator fun invoke(unitId: String): Single<BenefitUnitResponse> =
        unitRepository.fetchBenefitUnit(unitId).observeOn(mainScheduler)
}
