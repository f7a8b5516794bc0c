/*
 * Groups the advertising request objects into four holder classes (AdUnit, Banner, RewardCPC and
 * Ofw), and each holder is built from one BehaviorContext. Every request object in a holder gets
 * that same context. Each request object is created only when its property is first read, and the
 * same instance is reused after that. Callers build the holder they need with a context and then
 * read the property for the request they want to make.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.adunit.RetrieveAdsUnit
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.PostDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.RetrieveDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClick
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClose
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostConversion
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostImpression
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveAvailableReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveMain
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveTabs
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PutComplete
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.RetrieveCampaign

object AdvertisingBehavior {
    /**
     * Holds the single ad-unit lookup request. No RetrieveAdsUnit exists until retrieveAdsUnit is
     * first read.
     */
    class AdUnit(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's default lazy mode is synchronized, so even concurrent first reads create only
         * one instance for each holder.
         */
        val retrieveAdsUnit by lazy {
            RetrieveAdsUnit(behaviorContext)
        }
    }

    /**
     * Pairs a read and a post request for direct rewards, and each one is built on its own first
     * access.
     */
    class Banner(private val behaviorContext: BehaviorContext) {
        val retrieveDirectReward by lazy {
            RetrieveDirectReward(behaviorContext)
        }
        val postDirectReward by lazy {
            PostDirectReward(behaviorContext)
        }

    }

    /**
     * Holds the participate, complete and campaign requests for RewardCPC, all of which share this
     * holder's context.
     */
    class RewardCPC(private val behaviorContext: BehaviorContext) {
        val postParticipate by lazy {
            PostParticipate(behaviorContext)
        }
        val putComplete by lazy {
            PutComplete(behaviorContext)
        }
        val retrieveCampaign by lazy {
            RetrieveCampaign(behaviorContext)
        }
    }

    /**
     * Holds the click, close, conversion and impression posts along with the reward, list, tab and
     * main reads. Each one is created separately, so reading one property builds none of the
     * others.
     */
    class Ofw(private val behaviorContext: BehaviorContext) {

        val postClick by lazy {
            PostClick(behaviorContext)
        }

        val postClose by lazy {
            PostClose(behaviorContext)
        }

        val postConversion by lazy {
            PostConversion(behaviorContext)
        }

        val postImpression by lazy {
            PostImpression(behaviorContext)
        }

        val retrieveAvailableReward by lazy {
            RetrieveAvailableReward(behaviorContext)
        }

        val retrieveList by lazy {
            RetrieveList(behaviorContext)
        }

        val retrieveTabs by lazy {
            RetrieveTabs(behaviorContext)
        }

        val retrieveMain by lazy {
            RetrieveMain(behaviorContext)
        }
    }
}
