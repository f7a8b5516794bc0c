package app.chat.storage

import app.message.BaseMessage

/**
 * Pairs the row a change removed with the row it wrote; deletedMessage is null when nothing was
 * removed, such as a newly created pending message.
 */
data class MessageChange(
        val deletedMessage: BaseMessage?,
        val upsertedMessage: BaseMessage,
        val type: ChangeType = ChangeType.NOTHING) {

    enum class ChangeType {
        PENDING_CREATED, // PendingMessage is created

        PENDING_TO_FAILED, // PendingMessage to FailedMessage

        PENDING_TO_SUCCEEDED, // PendingMessage to SucceededMessage

        FAILED_TO_SUCCEEDED, // FailedMessage to SucceededMessage

        FAILED_TO_PENDING, // FailedMessage to PendingMessage

        TRANSLATED, // Translation data is added to a message

        /**
         * Default type, so a change built without a type reports NOTHING.
         */
        NOTHING
    }

    override fun toString(): String {
        return "[$type] ${deletedMessage?.requestId}[${deletedMessage?.sendingStatus}] -> ${upsertedMessage.requestId}[${upsertedMessage.sendingStatus}]"
    }
}
