/*
 * Narrows the base message-list parameters so that they only match message-create parameters
 * carrying a positive parent message id, and supplies ways to duplicate them. Matching goes
 * through belongsTo, which runs the inherited checks first. Duplication goes either through clone,
 * which passes the current fields to an internal constructor, or through copy, which builds a
 * default instance and assigns each field.
 */
package app.message.params

import app.message.filter.MessagePayloadFilter
import channel.MessageTypeFilter
import com.sendbird.android.params.BaseMessageCreateParams
import logging2.Logger2

class OtherMessageListParams : MessageListParams {
    constructor() : super()

    /**
     * Returns true only when the inherited match succeeds and the create parameters name a parent
     * message.
     */
    override fun belongsTo(params: BaseMessageCreateParams): Boolean {
        if(!super.belongsTo(params)) {
            return false
        }

        // A parentMessageId of 0 or -1 counts as unset, so such parameters are rejected and a
        // developer log line is written.
        if(params.parentMessageId <= 0) {
            Logger2.dev("++ MessageParam's parentMessageId is not set. It is not a threaded message.")
            return false
        }

        return true
    }

    fun clone(): OtherMessageListParams {
        return OtherMessageListParams(
            previousResultSize,
            nextResultSize,
            messageTypeFilter,
            refinedCustomTypes,
            senderUserIds,
            inclusive,
            reverse,
            messagePayloadFilter
        )
    }

    /**
     * Each argument defaults to this instance's current value, so copy(reverse = true) changes
     * only the ordering flag.
     */
    fun copy(
        previousResultSize: Int = this.previousResultSize,
        nextResultSize: Int = this.nextResultSize,
        messageTypeFilter: MessageTypeFilter = this.messageTypeFilter,
        customTypes: Collection<String>? = this.refinedCustomTypes,
        senderUserIds: List<String>? = this.senderUserIds,
        inclusive: Boolean = this.inclusive,
        reverse: Boolean = this.reverse,
        messagePayloadFilter: MessagePayloadFilter = this.messagePayloadFilter
    ): OtherMessageListParams {
        return OtherMessageListParams().also { param ->
            param.previousResultSize = previousResultSize
            param.nextResultSize = nextResultSize
            param.messageTypeFilter = messageTypeFilter
            // Null lists stay null; otherwise new lists are made, so later edits to the source's
            // lists don't reach the copy.
            param.customTypes = customTypes?.toList()
            param.senderUserIds = senderUserIds?.toList()
            param.inclusive = inclusive
            param.reverse = reverse
            // The payload filter is copied too, rather than shared between the two instances.
            param.messagePayloadFilter = messagePayloadFilter.copy()
        }
    }

    /**
     * Adds no fields of its own: it requires the inherited property match and that other is also
     * this type.
     */
    override fun propertyEquals(other: Any?): Boolean {
        if (!super.propertyEquals(other)) return false
        if (other !is OtherMessageListParams) return false
        return true
    }

    override fun toString(): String {
        return "ThreadMessageListParams() ${super.toString()}"
    }


    /**
     * Takes a single custom type, while the next constructor takes a collection; both forward
     * every argument unchanged.
     */
    internal constructor(
        previousResultSize: Int,
        nextResultSize: Int,
        messageTypeFilter: MessageTypeFilter?,
        customType: String?,
        senderUserIds: List<String>?,
        inclusive: Boolean,
        reverse: Boolean,
        messagePayloadFilter: MessagePayloadFilter
    ): super(
        previousResultSize,
        nextResultSize,
        messageTypeFilter,
        customType,
        senderUserIds,
        inclusive,
        reverse,
        messagePayloadFilter
    )

    internal constructor(
        previousResultSize: Int,
        nextResultSize: Int,
        messageTypeFilter: MessageTypeFilter?,
        customTypes: Collection<String>?,
        senderUserIds: List<String>?,
        inclusive: Boolean,
        reverse: Boolean,
        messagePayloadFilter: MessagePayloadFilter
    ): super(
        previousResultSize,
        nextResultSize,
        messageTypeFilter,
        customTypes,
        senderUserIds,
        inclusive,
        reverse,
        messagePayloadFilter
    )
}
