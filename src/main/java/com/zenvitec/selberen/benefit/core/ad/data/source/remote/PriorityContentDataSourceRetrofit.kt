/*
 * Fetches priority content over the network. It builds a query-option map from the app id, the
 * current user profile and the call's arguments, then hands that map to the API in a single
 * request. The app and profile values are read from the SDK singleton at each call.
 */
package com.zenvitec.selberen.benefit.core.ad.data.source.remote

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.selberen.benefit.core.network.PriorityContentApi
import io.reactivex.Single

class PriorityContentDataSourceRetrofit(private val priorityContentApi: PriorityContentApi) : PriorityContentDataSource {
    override fun requestPriorityContent(
        feedUnitId: String,
        cursor: String?,
        entryType: String,
        clickEvent: String?,
    ): Single<PriorityContentResponse> {
        val appId = SelbeRenBenefitBase.getInstance().core.appId
        val deviceId = SelbeRenBenefitBase.getInstance().core.getUserProfile().userDeviceId
        val adId = SelbeRenBenefitBase.getInstance().core.getUserProfile().adId
        // A null user id is sent as an empty string, so publisher_user_id is always present.
        val publisherUserId = SelbeRenBenefitBase.getInstance().core.getUserProfile().userId ?: ""
        // feedUnitId must be numeric: toLong throws NumberFormatException here, synchronously,
        // instead of as an error on the returned Single.
        val options = mutableMapOf<String, Any>(
            "app_id" to appId.toLong(),
            "feed_unit_id" to feedUnitId.toLong(),
            "device_id" to deviceId,
            "ifa" to adId.toString(),
            "publisher_user_id" to publisherUserId,
            "entry_type" to entryType.toString(),
        )
        // The cursor and click_event keys are added only when the value is non-null, so absent
        // values are left out of the request rather than sent empty.
        cursor?.let {
            options["cursor"] = it
        }
        clickEvent?.let {
            options["click_event"] = it
        }
        return priorityContentApi.requestPriorityContent(options)
    }
}
