package com.zenvitec.lib.unit.data.cache

import com.zenvitec.selberen.benefit.core.unit.model.BenefitUnitResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * The units last fetched, kept in memory per unit id for the life of this cache.
 */
class MemoryCache {
    private val units = ConcurrentHashMap<String, BenefitUnitResponse>()

    operator fun get(unitId: String): BenefitUnitResponse? = units[unitId]

    operator fun set(unitId: String, unit: BenefitUnitResponse) {
        units[unitId] = unit
    }
}
