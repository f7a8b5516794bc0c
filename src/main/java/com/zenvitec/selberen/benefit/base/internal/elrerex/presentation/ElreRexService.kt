/*
 * Exposes the elre-rex feature to callers as suspend functions: reads of the enabled flag, entry,
 * unit and detail, plus attendance and revival requests for a given day. Each function hands
 * straight off to one use case built in init over the repository from ElreRexProvider. The service
 * keeps no state beyond those use case references. Callers obtain instances through getInstance,
 * which caches one service per unitId.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.presentation

import com.zenvitec.selberen.benefit.base.internal.elrerex.di.ElreRexProvider
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase.GetElreRexEnabledUseCase
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase.GetElreRexEntryUseCase
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase.GetElreRexUnitUseCase
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase.GetElreRexUseCase
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase.RequestElreRexAttendanceUseCase
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase.RequestRevivalUseCase

internal class ElreRexService {
    private val elreRexEnabledUseCase: GetElreRexEnabledUseCase
    private val elreRexUnitUseCase: GetElreRexUnitUseCase
    private val elreRexEntryUseCase: GetElreRexEntryUseCase
    private val elreRexUseCase: GetElreRexUseCase
    private val requestAttendanceUseCase: RequestElreRexAttendanceUseCase
    private val requestRevivalUseCase: RequestRevivalUseCase

    /**
     * All use cases share the single repository taken from ElreRexProvider at construction, so
     * every instance reads and writes the same backing store regardless of unitId.
     */
    init {
        val elreRexRepository = ElreRexProvider.elreRexRepository
        elreRexEnabledUseCase = GetElreRexEnabledUseCase(elreRexRepository)
        elreRexUnitUseCase = GetElreRexUnitUseCase(elreRexRepository)
        elreRexEntryUseCase = GetElreRexEntryUseCase(elreRexRepository)
        elreRexUseCase = GetElreRexUseCase(elreRexRepository)
        requestAttendanceUseCase = RequestElreRexAttendanceUseCase(elreRexRepository)
        requestRevivalUseCase = RequestRevivalUseCase(elreRexRepository)
    }

    suspend fun getElreRexEnabled(): Boolean = elreRexEnabledUseCase.invoke()

    suspend fun getElreRexEntry(): ElreRexEntry = elreRexEntryUseCase.invoke()

    /**
     * Unlike the other reads, the unit may be null, so callers must handle its absence.
     */
    suspend fun getElreRexUnit(): ElreRexUnit? = elreRexUnitUseCase.invoke()

    suspend fun getElreRexDetail(): ElreRexDetail = elreRexUseCase.invoke()

    /**
     * The day is passed on unchanged; this layer does no range check, and the updated
     * ElreRexDetail comes back from the use case.
     */
    suspend fun requestAttendance(day: Int): ElreRexDetail = requestAttendanceUseCase.invoke(day)

    suspend fun requestRevival(day: Int): ElreRexDetail = requestRevivalUseCase.invoke(day)

    companion object {
        // Entries are only ever added, never removed, so each service created stays reachable
        // through this map.
        private val instanceMap = mutableMapOf<String, ElreRexService>()
        // getOrPut builds a service only on the first call for an id. For example,
        // getInstance("a") twice yields the same object, while getInstance("b") creates a second
        // one that still uses the provider's repository, since unitId is not passed into the
        // service.
        fun getInstance(unitId: String) = instanceMap.getOrPut(unitId) { ElreRexService() }
    }
}
