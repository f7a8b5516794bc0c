/*
 * Exposes two feed ad operations, listing ads for a placement and reporting participation in an
 * ad, through an interactor that only code in this module can build from a Context and an
 * IBlockConfig. Its behavior is created lazily from the inherited behaviorContext on the first
 * call. Each method forwards its arguments to the matching behavior function, and that function's
 * result reaches the caller's callback through sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.feed

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.feed.FeedDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

object FeedInteractor {

    class Feed internal constructor(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {

        /**
         * Built on first access, so constructing a Feed does not create the behavior until one of
         * its methods runs.
         */
        private val behavior: FeedDataBehavior.Feed by lazy {
            FeedDataBehavior.Feed(this.behaviorContext)
        }

        /**
         * @param deviceAdid : 광고식별자 (gaid, idfa)
         * @param targetFill : 필요한 광고 양 (기본값 10)
         * @param cursor : 광고 page (기본값 "")
         * @param gender : 성별 (기본값 UserGender.FEMALE)
         * @param ifv : 앱에 대한 광고식별자
         */
        fun retrieveList(
            deviceAdid: String,
            targetFill: Int = 10,
            cursor: String = "",
            placementID: String,
            birthday: String = "",
            gender: String = UserGender.FEMALE.value,
            ifv: String = "",
            carrier: String = "",
            deviceName: String = "",
            latitude: String = "",
            longitude: String = "",
            userAgent: String = "",
            response: ((result: InteractDataResult<FeedData>) -> Unit)
        ) = behavior.retrieveList.invoke(
            deviceAdid = deviceAdid,
            targetFill = targetFill,
            cursor = cursor,
            placementID = placementID,
            gender = gender,
            birthday = birthday,
            ifv = ifv,
            carrier = carrier,
            deviceName = deviceName,
            latitude = latitude,
            longitude = longitude,
            userAgent = userAgent
        ) {
            sendResponse(it, response)
        }

        /**
         * The four strings go to the behavior by position, so reordering these parameters or the
         * behavior's own parameters would silently swap them.
         */
        fun postParticipate(
            adId: String,
            deviceAdid: String,
            payload: String,
            placementID: String,
            response: ((result: InteractDataResult<FeedParticipateData>) -> Unit)
        ) = behavior.postParticipate.invoke(
            adId, deviceAdid, payload, placementID
        ) {
            sendResponse(it, response)
        }

    }

}
