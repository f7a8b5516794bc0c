package com.sendbird.android.params

import app.message.AppleCriticalAlertOptions
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption

/**
 * What an update of a scheduled user message changes; a field left null is not sent, so it stays
 * as it was.
 */
class ScheduledUserMessageUpdateParams {
    var scheduledAt: Long? = null
    var message: String? = null
    var data: String? = null
    var customType: String? = null
    var mentionType: MentionType = MentionType.USERS
    var mentionedUserIds: List<String>? = null
    var metaArrays: List<MessageMetaArray>? = null
    var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null
    var pushNotificationDeliveryOption: PushNotificationDeliveryOption? = null
    var translationTargetLanguages: List<String>? = null
}
