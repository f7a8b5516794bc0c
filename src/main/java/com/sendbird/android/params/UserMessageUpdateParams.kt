package com.sendbird.android.params

/** What an update of a sent user message changes; a field left null stays as it was. */
class UserMessageUpdateParams() : BaseMessageUpdateParams() {
    var message: String? = null
    var mentionedMessageTemplate: String? = null

    constructor(message: String) : this() {
        this.message = message
    }

    fun copy(): UserMessageUpdateParams = UserMessageUpdateParams().also {
        it.message = message
        it.mentionedMessageTemplate = mentionedMessageTemplate
        it.data = data
        it.customType = customType
        it.mentionType = mentionType
        it.mentionedUserIds = mentionedUserIds?.toList()
    }
}
