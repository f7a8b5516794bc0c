/*
 * Groups support-area contract objects into Contact, Notice and Popups holders. Each holder builds
 * its contracts lazily from the one BehaviorContext it receives, so a contract is created on first
 * access and the same instance is returned afterwards for that holder.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.PostContactReward
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRequireMessage
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRewardList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNotice
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNoticeList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup.RetrievePopups

internal object SupportDataBehavior {

    /**
     * Contact contracts; all three share this holder's behaviorContext.
     */
    class Contact(private val behaviorContext: BehaviorContext) {

        /**
         * Kotlin's default lazy mode synchronizes initialization, so concurrent first reads still
         * build a single instance.
         */
        val retrieveContactRequireMessage: RetrieveContactRequireMessage by lazy {
            RetrieveContactRequireMessage(behaviorContext = behaviorContext)
        }

        val retrieveContactRewardList: RetrieveContactRewardList by lazy {
            RetrieveContactRewardList(behaviorContext = behaviorContext)
        }

        val postContactReward: PostContactReward by lazy {
            PostContactReward(behaviorContext = behaviorContext)
        }

    }

    /**
     * Notice list and single-notice contracts, each built on first use from the shared
     * behaviorContext.
     */
    class Notice(private val behaviorContext: BehaviorContext) {

        val retrieveNoticeList: RetrieveNoticeList by lazy {
            RetrieveNoticeList(behaviorContext = behaviorContext)
        }

        val retrieveNotice: RetrieveNotice by lazy {
            RetrieveNotice(behaviorContext = behaviorContext)
        }

    }

    /**
     * Holds only the popup retrieval contract, also created lazily from behaviorContext.
     */
    class Popups(private val behaviorContext: BehaviorContext) {

        val retrievePopups: RetrievePopups by lazy {
            RetrievePopups(behaviorContext = behaviorContext)
        }

    }

}
