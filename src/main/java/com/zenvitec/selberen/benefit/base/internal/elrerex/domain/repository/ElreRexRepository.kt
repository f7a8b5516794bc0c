package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit

/**
 * Domain-side source of ElreRex data; every call suspends, and the interface declares no error
 * type.
 */
internal interface ElreRexRepository {
    /**
     * Gets whether the ElreRex feature is enabled.
     */
    suspend fun getElreRexEnabled(): Boolean

    /**
     * Gets ElreRex unit information.
     */
    suspend fun getElreRexUnit(): ElreRexUnit

    /**
     * Gets ElreRex detail.
     */
    suspend fun getElreRexDetail(): ElreRexDetail

    /**
     * Gets ElreRex entry information.
     */
    suspend fun getElreRexEntry(): ElreRexEntry

    /**
     * Requests attendance for the given day.
     */
    suspend fun requestAttendance(day: Int): ElreRexDetail

    /**
     * Requests revival for the given day.
     */
    suspend fun requestRevival(day: Int): ElreRexDetail
}
