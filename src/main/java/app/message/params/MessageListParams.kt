/*
 * Describes how a message list is fetched, namely how many messages to return before and after a
 * point, and filters by message type, sender IDs, custom types and payload. belongsTo() checks
 * whether an existing message, or a message that is about to be sent, passes those filters. Both
 * overloads test the filters in a fixed order (type, then sender, then custom type) and use
 * refinedCustomTypes to merge the single and plural custom-type fields. propertyEquals() compares
 * every configurable field of two instances.
 */
package app.message.params

import app.callback.CacheClearCallbacks
import app.json.CsvUtils
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.UserMessage
import channel.MessageTypeFilter
import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import logging.Logger
import app.message.filter.MessagePayloadFilter

open class MessageListParams() {
    var previousResultSize: Int = 0
    var nextResultSize: Int = 0
    var messageTypeFilter: MessageTypeFilter = MessageTypeFilter.ALL
    var customType: String? = null
    /**
     * Each read returns a new list made with toList(), so a caller cannot change the stored value
     * through what it gets back.
     */
    var customTypes: Collection<String>? = null
        get() = field?.let { it.toList() }
        set(value) { field = CsvUtils.copiedListOrNull(value) }
    /**
     * A non-null value is stored as a toList() copy; null stays null.
     */
    var senderUserIds: List<String>? = null
        set(value) { field = value?.let { it.toList() } }
    var inclusive: Boolean = false
    var reverse: Boolean = false
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter()

    /**
     * The single custom type is turned into a list and handed to the collection overload, so it
     * ends up in customTypes and customType stays null.
     */
    constructor(previousResultSize: Int, nextResultSize: Int, messageTypeFilter: MessageTypeFilter?, customType: String?, senderUserIds: List<String>?, isInclusive: Boolean, reverse: Boolean, messagePayloadFilter: MessagePayloadFilter)
        : this(previousResultSize, nextResultSize, messageTypeFilter, CsvUtils.newListOrNull(customType), senderUserIds, isInclusive, reverse, messagePayloadFilter)

    /**
     * A null type filter falls back to ALL. The payload filter is stored as a clone rather than as
     * the caller's instance.
     */
    constructor(previousResultSize: Int, nextResultSize: Int, messageTypeFilter: MessageTypeFilter?, customTypes: Collection<String>?, senderUserIds: List<String>?, isInclusive: Boolean, reverse: Boolean, messagePayloadFilter: MessagePayloadFilter) : this() {
        this.previousResultSize = previousResultSize
        this.nextResultSize = nextResultSize
        this.messageTypeFilter = messageTypeFilter ?: MessageTypeFilter.ALL
        this.customTypes = CsvUtils.copiedListOrNull(customTypes)
        this.senderUserIds = CsvUtils.copiedListOrNull(senderUserIds)
        this.inclusive = isInclusive
        this.reverse = reverse
        this.messagePayloadFilter = messagePayloadFilter.clone()
    }

    /**
     * The first filter that fails logs a message and returns false. ALL matches every message
     * class, because none of the three type conditions applies to it.
     */
    open fun belongsTo(message: BaseMessage): Boolean {
        val msgType = messageTypeFilter
        if (msgType == MessageTypeFilter.USER && message !is UserMessage ||
            msgType == MessageTypeFilter.FILE && message !is FileMessage ||
            msgType == MessageTypeFilter.ADMIN && message !is AdminMessage) {
            Logger.dev("++ Message's message type value doesn't match")
            return false
        }

        val filterSenderIds = senderUserIds
        // A null or empty sender list turns off sender filtering. When the list is set, a message
        // with no sender is rejected.
        if (!filterSenderIds.isNullOrEmpty()) {
            val messageSenderId = message.sender?.userId
            if (messageSenderId == null || !filterSenderIds.contains(messageSenderId)) {
                Logger.dev("++ Message's sender id doesn't belongs to this filter")
                return false
            }
        }

        // "*" matches any custom type
        val refinedCustomTypes = refinedCustomTypes
        // For example, with ["a","b"] a message whose custom type is "c" is rejected. With ["*"]
        // or with an empty collection, every message passes.
        if (refinedCustomTypes.isNotEmpty() && !refinedCustomTypes.contains("*") && !refinedCustomTypes.contains(message.customType)) {
            Logger.dev("++ Message's custom type doesn't belongs to this custom types filter")
            return false
        }

        return true
    }

    /**
     * An ADMIN filter always rejects here, whatever the params' class is. The sender check uses
     * the current user's ID, taken from CacheClearCallbacks, as the sender, so the message is
     * rejected when the sender filter is set and no current user exists.
     */
    open fun belongsTo(params: BaseMessageCreateParams): Boolean {
        val msgType = messageTypeFilter
        if (msgType == MessageTypeFilter.USER && params !is UserMessageCreateParams ||
            msgType == MessageTypeFilter.FILE && params !is FileMessageCreateParams ||
            msgType == MessageTypeFilter.ADMIN) {
            Logger.dev("++ MessageParam's message type value doesn't match")
            return false
        }

        val filterSenderIds = senderUserIds
        if (!filterSenderIds.isNullOrEmpty()) {
            val currentUserId = CacheClearCallbacks.getCurrentUser()?.userId
            if (currentUserId == null || !filterSenderIds.contains(currentUserId)) {
                Logger.dev("++ MessageParam's sender id (current user) doesn't belongs to this filter")
                return false
            }
        }

        val refinedCustomTypes = refinedCustomTypes
        if (refinedCustomTypes.isNotEmpty() && !refinedCustomTypes.contains("*") && !refinedCustomTypes.contains(params.customType)) {
            Logger.dev("++ MessageParam's custom type doesn't belongs to this custom types filter")
            return false
        }

        return true
    }

    // customTypes, when set, takes precedence over the single customType
    internal val refinedCustomTypes: Collection<String>
        get() {
            // For example, customType "x" with customTypes null gives ["x"]. When both are set,
            // customTypes is returned and a warning is logged. When neither is set, the result is
            // an empty list.
            if (customTypes == null && customType != null) {
                return listOfNotNull(customType)
            }

            if (customType != null) {
                Logger.w("customType value " + customType + " will be overwritten by customTypes value.")
            }
            return customTypes ?: emptyList()
        }

    internal open fun propertyEquals(obj: Any?): Boolean {
        if (obj !is MessageListParams) {
            return false
        }

        // From here on obj is known to be a MessageListParams, so the cast and the !! cannot fail.
        val baseMessageListParams = obj as MessageListParams?

        if (previousResultSize != baseMessageListParams!!.previousResultSize) {
            return false
        }
        if (nextResultSize != baseMessageListParams.nextResultSize) {
            return false
        }
        // The type filter is compared by reference, not with equals().
        if (messageTypeFilter !== baseMessageListParams.messageTypeFilter) {
            return false
        }
        // Each null-aware check in this form works like a plain inequality test. customTypes is
        // read through its getter, so those lists are compared by their contents.
        if (if (customType != null) customType != baseMessageListParams.customType else null != baseMessageListParams.customType) {
            return false
        }
        if (if (customTypes != null) customTypes != baseMessageListParams.customTypes else null != baseMessageListParams.customTypes) {
            return false
        }
        if (if (senderUserIds != null) senderUserIds != baseMessageListParams.senderUserIds else null != baseMessageListParams.senderUserIds) {
            return false
        }
        if (inclusive != baseMessageListParams.inclusive) {
            return false
        }
        if (reverse != baseMessageListParams.reverse) {
            return false
        }

        // The payload filter is compared with equals(), so a cloned filter with the same settings
        // counts as equal.
        return if (messagePayloadFilter != baseMessageListParams.messagePayloadFilter) {
            false
        } else true

    }

    /**
     * The output includes refinedCustomTypes, so printing an instance that has both customType and
     * customTypes set also logs the overwrite warning.
     */
    override fun toString(): String {
        return "BaseMessageListParams(" +
            "previousResultSize=" + previousResultSize +
            ", nextResultSize=" + nextResultSize +
            ", messageType=" + messageTypeFilter +
            ", customType=" + customType +
            ", customTypes=" + customTypes +
            ", senderUserIds=" + senderUserIds +
            ", inclusive=" + inclusive +
            ", reverse=" + reverse +
            ", messagePayloadFilter=" + messagePayloadFilter +
            ", refinedCustomTypes=" + refinedCustomTypes +
            ')'
    }
}
