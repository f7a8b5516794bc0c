package com.sendbird.android.params

import app.message.AppleCriticalAlertOptions
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption

/**
 * The fields every scheduled message shares: the time it is to be sent at and what a message
 * carries besides its text or file. A scheduled message keeps these params (as JSON, through its
 * ScheduledInfo) until the server sends it.
 */
abstract class ScheduledBaseMessageCreateParams {
    var scheduledAt: Long = 0L
    var data: String? = null
    var customType: String? = null
    var mentionType: MentionType = MentionType.USERS
    var mentionedUserIds: List<String>? = null
    var metaArrays: List<MessageMetaArray>? = null
    var pushNotificationDeliveryOption: PushNotificationDeliveryOption = PushNotificationDeliveryOption.DEFAULT
    var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null

    constructor()

    constructor(scheduledAt: Long) {
        this.scheduledAt = scheduledAt
    }
}
