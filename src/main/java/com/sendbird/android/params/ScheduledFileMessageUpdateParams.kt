package com.sendbird.android.params

import app.message.AppleCriticalAlertOptions
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption

/**
 * What an update of a scheduled file message changes; a field left null is not sent, so it stays
 * as it was. A new file, if any, is uploaded first and its url passed beside these params.
 */
class ScheduledFileMessageUpdateParams {
    var scheduledAt: Long? = null
    var fileName: String? = null
    var mimeType: String? = null
    var data: String? = null
    var customType: String? = null
    var mentionType: MentionType = MentionType.USERS
    var mentionedUserIds: List<String>? = null
    var metaArrays: List<MessageMetaArray>? = null
    var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null
    var pushNotificationDeliveryOption: PushNotificationDeliveryOption? = null
}
