package com.sendbird.android.params

import app.message.AppleCriticalAlertOptions
import app.message.BaseMessage
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption

/**
 * The fields every message-sending call shares. A message keeps its params until the server has
 * it, so a failed message can be sent again as it was.
 */
abstract class BaseMessageCreateParams {
    var data: String? = null
    var customType: String? = null
    var mentionType: MentionType = MentionType.USERS
    var mentionedUserIds: List<String>? = null
    var metaArrays: List<MessageMetaArray>? = null
    var parentMessageId: Long = 0L
    var pushNotificationDeliveryOption: PushNotificationDeliveryOption = PushNotificationDeliveryOption.DEFAULT
    var replyToChannel: Boolean = false
    var isPinnedMessage: Boolean = false
    var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null

    /** Takes the shared fields of a message that is sent again. */
    protected fun takeFrom(message: BaseMessage) {
        data = message.data
        customType = message.customType
        mentionType = message.mentionType
        mentionedUserIds = message.mentionedUserIds.toList()
        parentMessageId = message.parentMessageId
        replyToChannel = message.isReplyToChannel
    }

    /** Gives [target] this params' shared fields, lists copied. */
    protected fun <T : BaseMessageCreateParams> copyBaseTo(target: T): T = target.also {
        it.data = data
        it.customType = customType
        it.mentionType = mentionType
        it.mentionedUserIds = mentionedUserIds?.toList()
        it.metaArrays = metaArrays?.toList()
        it.parentMessageId = parentMessageId
        it.pushNotificationDeliveryOption = pushNotificationDeliveryOption
        it.replyToChannel = replyToChannel
        it.isPinnedMessage = isPinnedMessage
        it.appleCriticalAlertOptions = appleCriticalAlertOptions
    }
}
