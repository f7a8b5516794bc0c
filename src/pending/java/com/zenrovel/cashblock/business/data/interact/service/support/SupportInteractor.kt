/*
 * Groups three interactors over support data: contact-based rewards, notices and popups. Each one
 * extends InteractDataContract and lazily builds its own support behavior from the inherited
 * behaviorContext. Every public method forwards its arguments to one behavior function. It then
 * passes the result to the caller's callback through sendResponse. The three classes share no
 * state with each other.
 */
package com.zenrovel.cashblock.business.data.interact.service.support

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.support.SupportDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import app.common.handler.NoticeData
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

internal object SupportInteractor {
    /**
     * The constructor arguments have no val, so they only reach the superclass and are not kept as
     * fields here. Notice and Popups follow the same pattern.
     */
    internal class Contact(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        blockContext,
        blockConfig
    ) {
        private val behavior: SupportDataBehavior.Contact by lazy {
            SupportDataBehavior.Contact(behaviorContext = behaviorContext)
        }

        /**
         * Only advertiseId and deviceAdid must be supplied. The other eight values default to null
         * and are forwarded as null when omitted. Named arguments are therefore the practical way
         * to call this method.
         */
        fun postContactReward(
            contactId: String? = null,
            advertiseId: String,
            title: String? = null,
            contents: String? = null,
            state: Int? = null,
            resultMsgType: Int? = null,
            deviceId: String? = null,
            deviceAdid: String,
            phone: String? = null,
            userName: String? = null,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            // The ten values are passed by position. Several neighbours share a type (String? or
            // Int?), so a reordering here would still compile but send values to the wrong
            // parameters.
            behavior.postContactReward.invoke(
                contactId,
                advertiseId,
                title,
                contents,
                state,
                resultMsgType,
                deviceId,
                deviceAdid,
                phone,
                userName,
            ) {
                it.sendResponse(response)
            }
        }

        /**
         * This calls the behavior's retrieveContactRequireMessage, even though the method name
         * differs. The result's data type is nullable, so callers must handle a result that
         * carries no message.
         */
        fun retrieveContactRewardInfo(
            advertiseId: String,
            response: (InteractDataResult<RewardContactRequireMessageData?>) -> Unit
        ) {
            behavior.retrieveContactRequireMessage.invoke(advertiseId) {
                it.sendResponse(response)
            }
        }

        fun retrieveContactRewardList(
            response: (InteractDataResult<List<RewardContactRewardData>>) -> Unit
        ) {
            behavior.retrieveContactRewardList.invoke {
                it.sendResponse(response)
            }
        }
    }

    internal class Notice(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        blockContext,
        blockConfig
    ) {
        private val behavior: SupportDataBehavior.Notice by lazy {
            SupportDataBehavior.Notice(behaviorContext = behaviorContext)
        }

        /**
         * The NoticeData type in the result is nullable, so a successful call may still carry no
         * notice.
         */
        fun retrieveNotice(
            noticeId: String,
            response: (InteractDataResult<NoticeData?>) -> Unit
        ) {
            behavior.retrieveNotice.invoke(noticeId) {
                it.sendResponse(response)
            }
        }

        /**
         * With no paging arguments, this asks for offset 0 and limit 50, which is the first fifty
         * notices. Passing offset 50 with the default limit asks for the next fifty.
         */
        fun retrieveNoticeList(
            offset: Int = 0,
            limit: Int = 50,
            response: (InteractDataResult<List<NoticeData>>) -> Unit
        ) {
            behavior.retrieveNoticeList.invoke(offset, limit) {
                it.sendResponse(response)
            }
        }
    }

    internal class Popups(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(
        blockContext,
        blockConfig
    ) {
        /**
         * This is built on first use from the inherited behaviorContext, like the Contact and
         * Notice behaviors.
         */
        private val behavior: SupportDataBehavior.Popups by lazy {
            SupportDataBehavior.Popups(behaviorContext = behaviorContext)
        }

        fun retrievePopups(
            response: (InteractDataResult<List<PopupNoticeData>>) -> Unit
        ) {
            // No arguments are sent, so the popup list depends only on what the behavior itself
            // supplies.
            behavior.retrievePopups.invoke {
                it.sendResponse(response)
            }
        }
    }
}
