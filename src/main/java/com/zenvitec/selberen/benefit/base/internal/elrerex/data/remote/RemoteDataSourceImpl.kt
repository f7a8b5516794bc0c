/*
 * Adapts ElreRexApi calls to the RemoteDataSource interface, so callers pass only a unit ID and a
 * day. Each call fills in the app ID, device ID and user ID, plus fixed request values. Attendance
 * and revival go to the same reward endpoint and differ only in the event name. The entry call
 * maps its response to the domain model with toModel, while the other calls return the DTOs
 * unchanged.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.elrerex.data.RemoteDataSource
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry

/**
 * Every request reads the user and device IDs from the SelbeRenBenefitBase singleton at call time,
 * so the SDK must be initialized first.
 */
internal class RemoteDataSourceImpl(private val api: ElreRexApi) : RemoteDataSource {
    override suspend fun fetchElreRexDetail(unitId: Long): ElreRexDetailDto {
        return api.fetchElreRexDetail(
            unitId = unitId,
            deviceId = getUserDeviceId(),
            userId = getUserId(),
        )
    }

    override suspend fun fetchElreRexEntry(): ElreRexEntry {
        return api.fetchElreRexEntry(
            appId = SelbeRenBenefitBase.getInstance().core.appId,
            deviceId = getUserDeviceId(),
            userId = getUserId(),
        ).toModel()
    }

    /**
     * Converts the caller's day to a zero-based index, so day 1 is sent as participationDayIndex 0
     * and day 0 would be sent as -1.
     */
    override suspend fun requestElreRexAttendance(
        day: Int,
        unitId: Long,
    ): ElreRexRewardDto {
        return api.requestElreRexReward(
            unitId = unitId,
            attendRequest =
                ElreRexRewardRequest(
                    eventName = "daily",
                    deviceId = getUserDeviceId(),
                    publisherUserId = getUserId(),
                    unitId = unitId,
                    participationDayIndex = day - 1,
                ),
        )
    }

    /**
     * Builds the same reward request as attendance, except that eventName is revival instead of
     * daily.
     */
    override suspend fun requestElreRexRevival(
        day: Int,
        unitId: Long,
    ): ElreRexRewardDto {
        return api.requestElreRexReward(
            unitId = unitId,
            attendRequest =
                ElreRexRewardRequest(
                    eventName = "revival",
                    deviceId = getUserDeviceId(),
                    publisherUserId = getUserId(),
                    unitId = unitId,
                    participationDayIndex = day - 1,
                ),
        )
    }

    /**
     * Requests the unit for this app ID and needs no user or device ID, with the promotion type
     * fixed to lucky_box.
     */
    override suspend fun requestElreRexUnit(): ElreRexUnitDto {
        return api.getElreRexUnit(
            appId = SelbeRenBenefitBase.getInstance().core.appId,
            promotionType = "lucky_box",
        )
    }

    private fun getUserDeviceId(): Long = SelbeRenBenefitBase.getInstance().core.userProfile.userDeviceId

    /**
     * Throws NullPointerException when the profile has no user ID, so the detail, entry,
     * attendance and revival calls fail before any network request.
     */
    private fun getUserId(): String = SelbeRenBenefitBase.getInstance().core.userProfile.userId!!

    companion object
}
