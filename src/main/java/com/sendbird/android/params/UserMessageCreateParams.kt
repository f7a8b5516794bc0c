package com.sendbird.android.params

import app.message.UserMessage

/** What a user (text) message is sent with. */
class UserMessageCreateParams() : BaseMessageCreateParams() {
    var message: String = ""
    var translationTargetLanguages: List<String>? = null
    var mentionedMessageTemplate: String? = null
    var pollId: Long? = null

    constructor(message: String) : this() {
        this.message = message
    }

    /** The params that send [originalMessage] again; its poll is not taken. */
    constructor(originalMessage: UserMessage) : this() {
        takeFrom(originalMessage)
        message = originalMessage.message
        translationTargetLanguages = originalMessage.translationTargetLanguages.toList()
    }

    fun copy(): UserMessageCreateParams = copyBaseTo(UserMessageCreateParams()).also {
        it.message = message
        it.translationTargetLanguages = translationTargetLanguages?.toList()
        it.mentionedMessageTemplate = mentionedMessageTemplate
        it.pollId = pollId
    }

    override fun toString(): String =
        "UserMessageCreateParams(message='$message', translationTargetLanguages=$translationTargetLanguages, " +
            "mentionedMessageTemplate=$mentionedMessageTemplate, pollId=$pollId, data=$data, customType=$customType, " +
            "mentionType=$mentionType, mentionedUserIds=$mentionedUserIds, parentMessageId=$parentMessageId)"
}
