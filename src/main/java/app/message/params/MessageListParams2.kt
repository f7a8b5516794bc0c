/*
 * Describes how a message list query is bounded and filtered, adding a reply-type rule and a
 * subchannel flag on top of the MessageListParams base. Callers build it with the constructors or
 * the unfiltered factory, then derive variants with clone or copy, which both return a new
 * instance rather than changing the receiver. belongsTo runs the base check first and then applies
 * the reply-type rule, either to a stored message or to a pending create request. The count
 * helpers tally messages against a timestamp and throw rather than wrap on Int overflow.
 */
package app.message.params

import app.json.copyEitherValues
import app.message.BaseMessage
import app.message.ReplyType
import app.message.filter.MessagePayloadFilter
import channel.MessageTypeFilter
import com.sendbird.android.params.BaseMessageCreateParams
import logging2.Logger2
import sync.MessageSync.Direction

class MessageListParams2 : MessageListParams
{
    // Defaults to NONE, so a params object made with the no-arg constructor rejects every reply in
    // belongsTo until this is changed.
    var replyType: ReplyType = ReplyType.NONE
    // Carried through clone and copy, compared in propertyEquals and printed by toString; neither
    // belongsTo overload reads it here.
    var showSubchannelMessagesOnly: Boolean = false

    constructor() : super()

    // Single custom type form; @JvmOverloads also emits a Java overload without the trailing flag,
    // which then defaults to false.
    @JvmOverloads
    constructor(
            previousResultSize: Int, nextResultSize: Int,
            messageTypeFilter: MessageTypeFilter?,
            customType: String?,
            senderUserIds: List<String>?,
            inclusive: Boolean,
            reverse: Boolean,
            messagePayloadFilter: MessagePayloadFilter,
            replyType: ReplyType,
            showSubchannelMessagesOnly: Boolean = false
    ) : super(previousResultSize, nextResultSize, messageTypeFilter, customType, senderUserIds, inclusive, reverse, messagePayloadFilter) {
        this.replyType = replyType
        this.showSubchannelMessagesOnly = showSubchannelMessagesOnly
    }

    // Collection form of the constructor above; since the two differ only in that argument's type,
    // a bare null passed there is ambiguous and needs a cast.
    @JvmOverloads
    constructor(
            previousResultSize: Int, nextResultSize: Int,
            messageTypeFilter: MessageTypeFilter?,
            customTypes: Collection<String>?,
            senderUserIds: List<String>?,
            inclusive: Boolean,
            reverse: Boolean,
            messagePayloadFilter: MessagePayloadFilter,
            replyType: ReplyType,
            showSubchannelMessagesOnly: Boolean = false
    ) : super(previousResultSize, nextResultSize, messageTypeFilter, customTypes, senderUserIds, inclusive, reverse, messagePayloadFilter) {
        this.replyType = replyType
        this.showSubchannelMessagesOnly = showSubchannelMessagesOnly
    }

    companion object {
        /**
         * Opens every filter for one direction. For example, PREV with limit 30 gives
         * previousResultSize 30 and nextResultSize 0, and any other direction leaves both at zero;
         * replyType ALL means belongsTo adds no reply rule.
         */
        internal fun createMessageListParamsWithoutFilter(direction: Direction, limit: Int): MessageListParams2 {
            return MessageListParams2()
                .apply {
                    previousResultSize = if (direction == Direction.PREV) limit else 0
                    nextResultSize = if (direction == Direction.NEXT) limit else 0
                    inclusive = true
                    customTypes = null
                    senderUserIds = null
                    messageTypeFilter = MessageTypeFilter.ALL
                    replyType = ReplyType.ALL
                    messagePayloadFilter = MessagePayloadFilter.createAllInclusiveMessagePayloadFilter()
                }
        }
    }

    // Goes through the collection constructor with refinedCustomTypes, so customType is not passed
    // on its own, and the lists and payload filter are passed as is, without the toList and copy()
    // calls that copy makes.
    fun clone(): MessageListParams2 {
        return MessageListParams2(
                previousResultSize,
                nextResultSize,
                this.messageTypeFilter,
                this.refinedCustomTypes,
                this.senderUserIds,
                this.inclusive,
                this.reverse,
                this.messagePayloadFilter,
                this.replyType,
                this.showSubchannelMessagesOnly,
        )
    }

    // Each argument defaults to the current value, so copy(replyType = ReplyType.ALL) changes only
    // the reply type. Unlike clone, it builds the result field by field, takes fresh lists through
    // toList and calls copy() on the payload filter.
    fun copy(
            previousResultSize: Int = this.previousResultSize,
            nextResultSize: Int = this.nextResultSize,
            messageTypeFilter: MessageTypeFilter = this.messageTypeFilter,
            customType: String? = this.customType,
            customTypes: Collection<String>? = this.refinedCustomTypes,
            senderUserIds: List<String>? = this.senderUserIds,
            inclusive: Boolean = this.inclusive,
            reverse: Boolean = this.reverse,
            messagePayloadFilter: MessagePayloadFilter = this.messagePayloadFilter,
            replyType: ReplyType = this.replyType,
            showSubchannelMessagesOnly: Boolean = this.showSubchannelMessagesOnly,
    ): MessageListParams2 {
        return MessageListParams2()
            .apply {
                this.previousResultSize = previousResultSize
                this.nextResultSize = nextResultSize
                this.messageTypeFilter = messageTypeFilter
                this.senderUserIds = senderUserIds?.toList()
                this.inclusive = inclusive
                this.reverse = reverse
                this.messagePayloadFilter = messagePayloadFilter.copy()
                this.replyType = replyType
                this.showSubchannelMessagesOnly = showSubchannelMessagesOnly

                // Only one of customTypes / customType is carried over into the copy
                val (resultCustomTypes, resultCustomType) = copyEitherValues(
                        this@MessageListParams2.customTypes,
                        customTypes,
                        this@MessageListParams2.customType,
                        customType
                )
                // A null result leaves the field at the new instance's default instead of
                // assigning null.
                resultCustomTypes?.also { this.customTypes = it.toList() }
                resultCustomType?.also { this.customType = it }
            }
    }

    // The && short-circuits, so count moves only on a match, and ++count < 0 catches a wrap past
    // Int.MAX_VALUE. For example, createdAt values 5, 7, 9 with ts 7 give 2.
    internal fun countExceptSameTsMessages(messages: List<BaseMessage>, ts: Long): Int {
        var count = 0
        for(message in messages)
            if(message.createdAt != ts && ++count < 0) throw ArithmeticException("Count overflow has happened.")

        return count
    }

    // Equal timestamps are excluded, so createdAt values 5, 7, 9 with ts 7 give 1.
    internal fun countGreaterThanTsMessages(messages: List<BaseMessage>, ts: Long): Int {
        var count = 0
        for(message in messages)
            if(message.createdAt > ts && ++count < 0) throw ArithmeticException("Count overflow has happened.")

        return count
    }

    // Strictly older only, so createdAt values 5, 7, 9 with ts 7 give 1.
    internal fun countLessThanTsMessages(messages: List<BaseMessage>, ts: Long): Int {
        var count = 0
        for(message in messages)
            if(message.createdAt < ts && ++count < 0) throw ArithmeticException("Count overflow has happened.")

        return count
    }

    // The base comparison runs first, and any other type is rejected before the two added fields
    // are read.
    override fun propertyEquals(other: Any?): Boolean {
        if (!super.propertyEquals(other)) return false

        if (other !is MessageListParams2) return false

        if (replyType != other.replyType) return false
        if (showSubchannelMessagesOnly != other.showSubchannelMessagesOnly) return false

        return true
    }

    // The label says MessageListParams even for this subclass, followed by the base class's own
    // string.
    override fun toString(): String {
        return "MessageListParams(replyType=$replyType, showSubchannelMessagesOnly=$showSubchannelMessagesOnly) ${super.toString()}"
    }

    // NONE rejects any reply (parentMessageId > 0). ONLY_REPLY_TO_CHANNEL keeps top-level messages
    // and replies also sent to the channel, and every other reply type accepts. For example,
    // parentMessageId 42 with isReplyToChannel false is rejected under ONLY_REPLY_TO_CHANNEL but
    // accepted under ALL.
    override fun belongsTo(message: BaseMessage): Boolean {
        if(!super.belongsTo(message)) return false
        when(replyType) {
            ReplyType.NONE -> if(message.parentMessageId > 0) {
                Logger2.dev("++ Message's replyType($replyType) doesn't match. parentMessageId: ${message.parentMessageId}")
                return false
            }
            ReplyType.ONLY_REPLY_TO_CHANNEL -> if(message.parentMessageId > 0 && !message.isReplyToChannel) {
                Logger2.dev("++ Message's replyType($replyType) doesn't match. parentMessageId: ${message.parentMessageId}, isReplyToChannel: ${message.isReplyToChannel}")
                return false
            }
            else -> {}
        }

        return true
    }

    // Same rule as the message overload, applied to a message about to be sent; it reads
    // replyToChannel from the create params in place of isReplyToChannel.
    override fun belongsTo(params: BaseMessageCreateParams): Boolean {
        if(!super.belongsTo(params)) return false
        when(replyType) {
            ReplyType.NONE -> if(params.parentMessageId > 0) {
                Logger2.dev("++ MessageParam's replyType($replyType) doesn't match. parentMessageId: ${params.parentMessageId}")
                return false
            }
            ReplyType.ONLY_REPLY_TO_CHANNEL -> if(params.parentMessageId > 0 && !params.replyToChannel) {
                Logger2.dev("++ MessageParam's replyType($replyType) doesn't match. parentMessageId: ${params.parentMessageId}, replyToChannel: ${params.replyToChannel}")
                return false
            }
            else -> {}
        }

        return true
    }
}
