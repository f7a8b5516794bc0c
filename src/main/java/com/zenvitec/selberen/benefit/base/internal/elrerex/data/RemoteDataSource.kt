/*
 * Wraps the server calls behind the ElreRex feature as suspend functions, so callers must run them
 * in a coroutine. Only the entry fetch returns a domain model; the detail, reward and unit calls
 * return DTOs as parsed. Attendance and revival take the same day and unit id and give back the
 * same reward type.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data

import com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote.ElreRexDetailDto
import com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote.ElreRexRewardDto
import com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote.ElreRexUnitDto
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry

internal interface RemoteDataSource {
    suspend fun fetchElreRexEntry(): ElreRexEntry

    suspend fun fetchElreRexDetail(unitId: Long): ElreRexDetailDto

    suspend fun requestElreRexAttendance(
        day: Int,
        unitId: Long,
    ): ElreRexRewardDto

    suspend fun requestElreRexRevival(
        day: Int,
        unitId: Long,
    ): ElreRexRewardDto

    suspend fun requestElreRexUnit(): ElreRexUnitDto
}
