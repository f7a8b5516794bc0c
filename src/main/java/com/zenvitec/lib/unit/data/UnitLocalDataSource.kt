package com.zenvitec.lib.unit.data

import com.zenvitec.lib.unit.data.cache.MemoryCache
import com.zenvitec.selberen.benefit.core.unit.model.BenefitUnitResponse

/**
 * The stored side of the unit repository: the units fetched so far, over a memory cache.
 */
class UnitLocalDataSource(private val memoryCache: MemoryCache) {
    fun getBenefitUnit(unitId: String): BenefitUnitResponse? = memoryCache[unitId]

    fun saveBenefitUnit(unitId: String, unit: BenefitUnitResponse) {
        memoryCache[unitId] = unit
    }
}
