/*
 * Models a user-authored chat message, built either from a server JSON object or locally from
 * create params before sending. The JSON constructor reads translations (or, failing that,
 * target_langs), plugins, poll and params, tolerating malformed fields by logging them and falling
 * back to null or empty values. Messages built locally or copied start as PENDING with a fresh
 * request id and the current time. Until the server copy arrives, their translation getters report
 * the languages from the pending create params. applyPoll later replaces the poll only with a
 * newer one for the same message, and toJson writes back the keys the JSON constructor reads.
 */
package app.message

import app.channel.member.Sender
import app.channel2.ChannelManager
import app.json.MapUtils
import app.json.ThreadUtils
import app.json.addIfNonNull
import app.json.toJsonObject
import app.main.AppContext
import app.network2.GsonHolder
import channel.BaseChannel
import channel.MessageTypeFilter as MessageType
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import logging2.Logger2
import poll2.Poll
import scheduled.ScheduledInfo

class UserMessage : BaseMessage {
    /**
     * Parsed from server JSON. When only target_langs is present, each language maps to an empty
     * string, e.g. ["ko","ja"] gives {ko="", ja=""}.
     */
    private val _translations: Map<String, String> // key : target translation lang, value : translated text
    /**
     * Fixed at construction: the keys of translations for parsed messages, empty for locally
     * created ones, and copied for copies of another message.
     */
    private val _translationTargetLanguages: List<String>

    // Until the message comes back from the server, languages requested in the create params take precedence over the parsed ones.
    val translations: Map<String, String>
        get() = messageCreateParams?.translationTargetLanguages?.associate { it to "" } ?: scheduledInfo?.scheduledMessageParams?.let { scheduledMessageParams ->
            (scheduledMessageParams as? ScheduledUserMessageCreateParams)?.translationTargetLanguages?.associate { it to "" }
        } ?: _translations

    /**
     * Unlike translations, this reads userMessageCreateParams directly rather than
     * messageCreateParams, so it does not depend on sendingStatus.
     */
    val translationTargetLanguages: List<String>
        get() = userMessageCreateParams?.translationTargetLanguages ?: scheduledInfo?.scheduledMessageParams?.let { scheduledMessageParams ->
            (scheduledMessageParams as? ScheduledUserMessageCreateParams)?.translationTargetLanguages
        } ?: _translationTargetLanguages


    /**
     * Null once the status says the message came from the server. The stored
     * userMessageCreateParams field itself is left unchanged.
     */
    override val messageCreateParams: UserMessageCreateParams?
        get() = if (sendingStatus.isFromServer()) null else userMessageCreateParams

    /**
     * Stays null, not empty, when the JSON has no plugins and for locally created messages.
     */
    val plugins: List<Plugin>?
    var poll: Poll? = null
        internal set
    /**
     * Restored from the "params" key of the JSON or set from the caller's params. toJson writes it
     * back under the same key.
     */
    var userMessageCreateParams: UserMessageCreateParams? = null

    internal constructor(context: AppContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj) {
        // Each optional field is read the same way. A missing key gives null, and a value of the
        // wrong shape is logged and yields null instead of failing the whole message.
        val translationsJson: JsonObject? = if (obj.has("translations")) {
            try {
                when (val element = obj["translations"]) {
                    is JsonPrimitive -> try {
                        element.asJsonObject
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as JsonObject
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        } else {
            null
        }
        this._translations = if (translationsJson != null) {
            val translationMap = LinkedHashMap<String, String>()
            // Entries whose value is not a string are dropped. JSON nulls are dropped silently,
            // while other values are logged first.
            translationsJson.entrySet().forEach { entry ->
                val value = try {
                    entry.value.asString
                } catch (e: Exception) {
                    if (entry.value !is JsonNull) {
                        Logger2.dev("Json parse expected : String, actual: ${entry.value}")
                    }
                    null
                }
                MapUtils.putIfNonNull(translationMap, entry.key, value)
            }
            translationMap
        } else {
            // target_langs is consulted only when translations is absent or unusable. It lists the
            // requested languages, which have no translated text yet.
            val targetLangsJson: JsonArray? = if (obj.has("target_langs")) {
                try {
                    when (val element = obj["target_langs"]) {
                        is JsonPrimitive -> try {
                            element.asJsonArray
                        } catch (e: Exception) {
                            Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                            null
                        }
                        is JsonObject, is JsonArray -> element as JsonArray
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                    null
                }
            } else {
                null
            }
            // Non-string items are skipped, and a missing target_langs gives an empty map, so
            // _translations is never null.
            targetLangsJson?.mapNotNull { element ->
                try {
                    element.asString
                } catch (e: Exception) {
                    if (element !is JsonNull) {
                        Logger2.dev("Json parse expected : String, actual: ${element}")
                    }
                    null
                }
            }?.associate { it to "" } ?: emptyMap()
        }
        // Taken from the keys of translations, so the order of the LinkedHashMap built above is
        // kept.
        _translationTargetLanguages = translations.map { it.key }

        val pluginsJson: JsonArray? = if (obj.has("plugins")) {
            try {
                when (val element = obj["plugins"]) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        } else {
            null
        }
        // Each array element is handed to Plugin.newInstance.
        plugins = pluginsJson?.map { Plugin.newInstance(it) }

        val pollJson: JsonObject? = if (obj.has("poll")) {
            try {
                when (val element = obj["poll"]) {
                    is JsonPrimitive -> try {
                        element.asJsonObject
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as JsonObject
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        } else {
            null
        }
        // Building the poll needs the context as well as its JSON.
        poll = pollJson?.let {
            Poll.newInstance(context, it)
        }

        val paramsJson: JsonObject? = if (obj.has("params")) {
            try {
                when (val element = obj["params"]) {
                    is JsonPrimitive -> try {
                        element.asJsonObject
                    } catch (e: Exception) {
                        Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                        null
                    }
                    is JsonObject, is JsonArray -> element as JsonObject
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        } else {
            null
        }
        // Deserialized with the same shared Gson instance that toJson uses, so params keep their
        // shape across a JSON round trip.
        userMessageCreateParams = paramsJson?.let {
           GsonHolder.gson.fromJson(it, UserMessageCreateParams::class.java)
        }
    }

    /**
     * Returns false and keeps the current poll when the new one belongs to another message or is
     * older than the stored one; an equal updatedAt is accepted. With no stored poll the
     * comparison uses -1, so a poll with updatedAt 0 succeeds because 0 is not less than -1.
     */
    fun applyPoll(poll: Poll): Boolean {
        if (messageId != poll.messageId) {
            Logger2.w("Poll is not changed because the messageId doesn't match. Poll.messageId: ${poll.messageId}, messageId: $messageId")
            return false
        }

        if (poll.updatedAt < (this.poll?.updatedAt ?: -1L)) {
            Logger2.w("Poll is not changed because the poll is outdated. $poll")
            return false
        }

        this.poll = poll
        return true
    }

    /**
     * Returns the base reqId, which the local constructors fill from
     * ThreadUtils.generateRequestId.
     */
    override val requestId: String
        get() = this.reqId

    /**
     * Extends the base JSON with the type and this class's fields. Translations are always
     * written, even when empty, while null plugins, poll and params are left out.
     */
    override fun toJson(): JsonObject {
        return super.toJson().apply {
            this.addProperty("type", MessageType.USER.value)
            this.add("translations", translations.toJsonObject())
            this.addIfNonNull("plugins", plugins?.map { it.toJson() })
            this.addIfNonNull("poll", poll?.toJson())
            this.addIfNonNull("params", userMessageCreateParams?.let { GsonHolder.gson.toJsonTree(it) })
        }
    }

    override fun toString(): String {
        return "UserMessage(translations=$translations, translationTargetLanguages=$translationTargetLanguages, plugins=$plugins, poll=$poll, userMessageCreateParams=$userMessageCreateParams), super:" + super.toString()
    }

    /**
     * Scheduled message: the create params go into scheduledInfo instead of
     * userMessageCreateParams, and the translation getters find the languages there through the
     * ScheduledUserMessageCreateParams cast.
     */
    internal constructor(context: AppContext, channelManager: ChannelManager, channel: BaseChannel, scheduledCreateParams: ScheduledUserMessageCreateParams)
            : super(context, channelManager, channel,
        ThreadUtils.generateRequestId(), System.currentTimeMillis(),
        Sender.toSender(context.currentUser, channel.getCurrentUserRole()), SendingStatus.PENDING
    ) {
        _translations = emptyMap()
        _translationTargetLanguages = emptyList()
        plugins = null
        poll = null

        userMessageCreateParams = null
        scheduledInfo = ScheduledInfo(0, scheduledCreateParams.scheduledAt, scheduledCreateParams)
    }

    /**
     * Message about to be sent: the stored params drive messageCreateParams and the translation
     * getters until the status says the message came from the server.
     */
    internal constructor(context: AppContext, channelManager: ChannelManager, channel: BaseChannel, params: UserMessageCreateParams)
            : super(context, channelManager, channel,
        ThreadUtils.generateRequestId(), System.currentTimeMillis(),
        Sender.toSender(context.currentUser, channel.getCurrentUserRole()),
        SendingStatus.PENDING
    ) {
        _translations = emptyMap()
        _translationTargetLanguages = emptyList()
        plugins = null
        poll = null

        userMessageCreateParams = params
    }

    // copies originalMessage into targetChannel
    internal constructor(context: AppContext, channelManager: ChannelManager, targetChannel: BaseChannel, originalMessage: UserMessage)
            : super(context, channelManager, targetChannel,
        ThreadUtils.generateRequestId(), System.currentTimeMillis(),
        Sender.toSender(context.currentUser, targetChannel.getCurrentUserRole()),
        SendingStatus.PENDING,
        originalMessage
    ) {
        // Reads the original's public getters, not its private fields, so an original that is
        // still pending passes on the languages from its params. toMap and toList give this copy
        // its own collections.
        _translations = originalMessage.translations.toMap()
        _translationTargetLanguages = originalMessage.translationTargetLanguages.toList()
        // poll is not copied and keeps its default of null.
        plugins = originalMessage.plugins?.toList()
        // New params are built from the original message, so while this copy is pending its
        // languages come from these params.
        userMessageCreateParams = UserMessageCreateParams(originalMessage)
    }
}
