/*
 * Wraps advertising calls (banner rewards, reward CPC, ad unit lookup and offerwall) in interactor
 * classes built from a block Context and IBlockConfig. Each method passes its arguments to the
 * matching nested class of AdvertisingBehavior, then hands that behavior's result and the caller's
 * callback to sendResponse from InteractDataContract, which delivers it as an InteractDataResult.
 * Each interactor's behavior is created lazily from behaviorContext on the first call. The
 * offerwall calls additionally pass behaviorBlockServiceId, except for close and tabs.
 */
package com.zenrovel.cashblock.business.data.interact.service.advertising

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.advertising.AdvertisingBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

object AdvertisingInteractor {
    class Banner(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Lazy, so the behavior is built from the inherited behaviorContext only when a method
         * first needs it and is then reused for every later call on this instance.
         */
        private val behavior: AdvertisingBehavior.Banner by lazy {
            AdvertisingBehavior.Banner(behaviorContext)
        }

        fun postDirectReward(response: (InteractDataResult<Unit>) -> Unit) {
            // The caller's callback is not invoked here; it runs only once the behavior invokes
            // this lambda, with sendResponse turning the behavior's result into the
            // InteractDataResult the caller receives.
            behavior.postDirectReward { sendResponse(it, response) }
        }

        fun retrieveDirectReward(response: (InteractDataResult<BannerDirectRewardData>) -> Unit) {
            behavior.retrieveDirectReward { sendResponse(it, response) }
        }
    }

    class RewardCPC(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior: AdvertisingBehavior.RewardCPC by lazy {
            AdvertisingBehavior.RewardCPC(behaviorContext)
        }

        /**
         * Maps to the behavior's postParticipate, forwarding deviceAdid and cpcId unchanged and in
         * the same order.
         */
        fun postRewardParticipate(deviceAdid: String, cpcId: String, response: (InteractDataResult<RewardCPCParticipateData>) -> Unit) {
            behavior.postParticipate(deviceAdid, cpcId) { sendResponse(it, response) }
        }

        /**
         * The clickId is forwarded as given; no check on empty or blank strings is made at this
         * layer.
         */
        fun putRewardComplete(clickId: String, response: (InteractDataResult<Unit>) -> Unit) {
            behavior.putComplete(clickId) { sendResponse(it, response) }
        }

        fun retrieveRewardCampaign(deviceAdid: String, response: (InteractDataResult<RewardCPCCampaignData>) -> Unit) {
            behavior.retrieveCampaign(deviceAdid) { sendResponse(it, response) }
        }
    }

    class ADUnit(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior: AdvertisingBehavior.AdUnit by lazy {
            AdvertisingBehavior.AdUnit(behaviorContext)
        }

        /**
         * The placementId is passed through as is; which ad unit comes back is decided by the
         * behavior.
         */
        fun retrieveADUnit(placementId: String, response: (InteractDataResult<AdsUnitData>) -> Unit) {
            behavior.retrieveAdsUnit(placementId) { sendResponse(it, response) }
        }
    }

    class Ofw(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior: AdvertisingBehavior.Ofw by lazy {
            AdvertisingBehavior.Ofw(behaviorContext)
        }

        fun postClick(
            deviceAdid: String,
            advertiseId: String,
            impressionId: String,
            deviceId: String? = null,
            deviceModel: String? = null,
            deviceNetwork: String? = null,
            deviceOS: String? = null,
            deviceCarrier: String? = null,
            response: (InteractDataResult<OfwClickData>) -> Unit
        ) {
            // behaviorBlockServiceId is put first, ahead of the caller's arguments, and the
            // optional device fields default to null and are forwarded unchanged, so their
            // positions must stay aligned with the behavior's postClick parameters.
            behavior.postClick(behaviorBlockServiceId, deviceAdid, advertiseId, impressionId, deviceId, deviceModel, deviceNetwork, deviceOS, deviceCarrier) { sendResponse(it, response) }
        }

        fun postClose(advertiseId: String, response: (InteractDataResult<Unit>) -> Unit) {
            // Unlike the other offerwall posts, close sends only the advertiseId, with no service
            // id.
            behavior.postClose(advertiseId) { sendResponse(it, response) }
        }

        fun postConversion(deviceAdid: String, advertiseId: String, clickId: String, deviceId: String? = null, deviceNetwork: String? = null, response: (InteractDataResult<Unit>) -> Unit) {
            // Only deviceId and deviceNetwork are optional here, not the full device set that
            // postClick takes.
            behavior.postConversion(behaviorBlockServiceId, deviceAdid, advertiseId, clickId, deviceId, deviceNetwork) { sendResponse(it, response) }
        }

        fun postImpression(advertiseId: String, response: (InteractDataResult<OfwImpressionItemData>) -> Unit) {
            behavior.postImpression(behaviorBlockServiceId, advertiseId) { sendResponse(it, response) }
        }

        fun retrieveAvailableReward(deviceAdid: String, response: (InteractDataResult<OfwAvailableRewardData>) -> Unit) {
            behavior.retrieveAvailableReward(behaviorBlockServiceId, deviceAdid) { sendResponse(it, response) }
        }

        fun retrieveList(tabId: String? = null, response: (InteractDataResult<OfwListData>) -> Unit) {
            // A null tabId is forwarded as null; how that differs from a given tab is up to the
            // behavior.
            behavior.retrieveList(behaviorBlockServiceId, tabId) { sendResponse(it, response) }
        }

        fun retrieveMain(response: (InteractDataResult<List<OfwMainData>>) -> Unit) {
            behavior.retrieveMain(behaviorBlockServiceId) { sendResponse(it, response) }
        }

        fun retrieveTabs(response: (InteractDataResult<List<OfwTabData>>) -> Unit) {
            // Tabs are requested without behaviorBlockServiceId, so the same call is made whatever
            // the block's service id.
            behavior.retrieveTabs { sendResponse(it, response) }
        }
    }
}
