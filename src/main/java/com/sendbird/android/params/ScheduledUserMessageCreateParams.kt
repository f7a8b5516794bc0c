package com.sendbird.android.params

/** What a user (text) message is scheduled with. */
class ScheduledUserMessageCreateParams() : ScheduledBaseMessageCreateParams() {
    var message: String = ""
    var translationTargetLanguages: List<String>? = null

    constructor(scheduledAt: Long, message: String) : this() {
        this.scheduledAt = scheduledAt
        this.message = message
    }
}
