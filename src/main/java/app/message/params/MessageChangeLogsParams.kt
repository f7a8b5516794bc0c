/*
 * Builds the payload filter and reply type used when fetching message change logs, from a
 * change-log query, list params or retrieval params. Each instance owns its own payload filter,
 * because the init block duplicates whatever filter it receives.
 */
package app.message.params

import app.changelog.MessageChangeLogsQuery
import app.message.ReplyType
import app.message.filter.MessagePayloadFilter

data class MessageChangeLogsParams @JvmOverloads constructor(
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter(),
    var replyType: ReplyType = ReplyType.NONE
) {

    init {
        // Keep a private copy so later changes to the caller's filter do not affect these params.
        messagePayloadFilter = messagePayloadFilter.duplicate()
    }

    /**
     * copy() goes through the primary constructor, so the init block runs again and the result
     * gets its own filter instead of sharing this one.
     */
    fun duplicate(): MessageChangeLogsParams {
        return copy()
    }

    companion object {
        @JvmStatic
        fun from(query: MessageChangeLogsQuery): MessageChangeLogsParams {
            return MessageChangeLogsParams(messagePayloadFilter = query.messagePayloadFilter.copy(), replyType = query.replyType)
        }

        @JvmStatic
        fun from(params: MessageListParams2): MessageChangeLogsParams {
            return MessageChangeLogsParams(messagePayloadFilter = params.messagePayloadFilter.copy(), replyType = params.replyType)
        }

        @JvmStatic
        fun from(params: MessageRetrievalParams): MessageChangeLogsParams {
            // Retrieval params carry no reply type, so change logs include every reply
            // type.
            return MessageChangeLogsParams(messagePayloadFilter = params.messagePayloadFilter.copy(), replyType = ReplyType.ALL)
        }

        /**
         * With no params the reply type falls back to ALL; otherwise the list params' reply type
         * is kept, but the payload filter is always all-inclusive.
         */
        internal fun createMessageChangeLogsParamsWithoutFilter(params: MessageListParams2? = null): MessageChangeLogsParams {
            val changeLogFilterSet = MessagePayloadFilter.createAllInclusiveMessagePayloadFilter()

            return MessageChangeLogsParams(changeLogFilterSet, params?.replyType ?: ReplyType.ALL)
        }
    }
}
