package com.zenvitec.lib.unit.data

import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper
import com.zenvitec.lib.unit.data.mapper.UnitMapper
import com.zenvitec.selberen.benefit.core.unit.UnitServiceApi
import com.zenvitec.selberen.benefit.core.unit.model.BenefitUnitResponse
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Fetches a benefit unit from the unit server on the io scheduler and keeps each fetched unit in
 * its local data source.
 */
class UnitRepositoryImpl(
    private val unitServiceApi: UnitServiceApi,
    private val unitLocalDataSource: UnitLocalDataSource,
    private val ioScheduler: Scheduler,
    private val unitMapper: UnitMapper,
    private val errorTypeMapper: ErrorTypeMapper,
) {
    fun fetchBenefitUnit(unitId: String): Single<BenefitUnitResponse> =
        unitServiceApi.getBenefitUnit(unitId)
            .subscribeOn(ioScheduler)
            .doOnSuccess { unitLocalDataSource.saveBenefitUnit(unitId, it) }

    /** The unit this repository fetched last for the id, or null before any fetch. */
    fun getBenefitUnit(unitId: String): BenefitUnitResponse? = unitLocalDataSource.getBenefitUnit(unitId)
}
