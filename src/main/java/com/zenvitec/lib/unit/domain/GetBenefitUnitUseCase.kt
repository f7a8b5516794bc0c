package com.zenvitec.lib.unit.domain

import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import com.zenvitec.selberen.benefit.core.unit.model.BenefitUnitResponse

/**
 * The benefit unit its repository fetched last, or null.
 */
class GetBenefitUnitUseCase(private val unitRepository: UnitRepositoryImpl) {
    operator fun invoke(unitId: String): BenefitUnitResponse? = unitRepository.getBenefitUnit(unitId)
}
