/*
 * Holds the fields common to outgoing user and file messages and turns them into the shared part
 * of a command body. Subclasses call getBaseJsonObject from their body getters and add their own
 * keys to the returned object. Optional settings are written only when they carry meaning, so the
 * server sees fewer keys for default values.
 */
package app.channel

import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.json.toJsonArray
import app.message.AppleCriticalAlertOptions
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption
import com.google.gson.JsonObject
import request.CommandType

/** Base class of a Command that sends a message to Sendbird server.  */
internal abstract class SendCommand(
    commandType: CommandType,
    requestId: String?,
    val parentMessageId: Long,
    val channelUrl: String,
    val data: String?,
    val customType: String?,
    val mentionType: MentionType?,
    val mentionedUserIds: List<String>?,
    val pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    val metaArrays: List<MessageMetaArray>?,
    val appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    val replyToChannel: Boolean,
    val isPinnedMessage: Boolean
) : BaseCommand(commandType, requestId) {

    @Suppress("NAME_SHADOWING")
    fun getBaseJsonObject(): JsonObject {
        return JsonObject().apply {
            // A parent id of 0 or below means no parent, so the key is omitted; for example 0 adds
            // nothing while 42 adds "parent_message_id": 42.
            parentMessageId.takeIf { it > 0 }?.let {
                addIfNonNull("parent_message_id", it)
            }
            // channel_url is always sent; data and custom_type are always present too, and Gson's
            // addProperty stores a null string as JSON null.
            addProperty("channel_url", channelUrl)
            addProperty("data", data)
            addProperty("custom_type", customType)
            // The mention type's value is sent whenever one is set, but user ids are attached only
            // for USERS, so ids passed with any other type are dropped.
            mentionType?.let {
                addIfNonNull("mention_type", it.value)
                when (it) {
                    MentionType.USERS -> {
                        addIfNotEmpty("mentioned_user_ids", mentionedUserIds)
                    }
                    else -> {}
                }
            }
            if (!metaArrays.isNullOrEmpty()) {
                add("metaarray", metaArrays.map(MessageMetaArray::toJson).toJsonArray())
            }
            // Only SUPPRESS produces a push_option key; every other delivery option sends nothing.
            pushNotificationDeliveryOption?.let {
                if (it == PushNotificationDeliveryOption.SUPPRESS) {
                    addIfNonNull("push_option", "suppress")
                }
            }
            if (!metaArrays.isNullOrEmpty()) {
                add("metaarray", metaArrays.map(MessageMetaArray::toJson).toJsonArray())
            }
            // Critical alert options are nested as their own JSON object.
            appleCriticalAlertOptions?.let {
                add("apple_critical_alert_options", it.toJson())
            }
            // Both flags below are written only when true, so false is conveyed by the key's
            // absence.
            replyToChannel.takeIf { it }?.let {
                addIfNonNull("reply_to_channel", it)
            }
            isPinnedMessage.takeIf { it }?.let {
                addIfNonNull("pin_message", it)
            }
        }
    }
}
