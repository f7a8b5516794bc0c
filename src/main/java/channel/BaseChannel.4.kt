package channel

import app.json.common.putIfNonNull
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import logging2.Logger2
import java.util.LinkedHashMap

/**
 * BaseChannel is the base class containing basic channel attributes.
 */
public abstract class BaseChannel internal constructor() {

    public open var name: String = ""
        protected set

    /** The URL of this channel */
    public open var url: String = ""
        protected set

    /** The data of this channel */
    public var data: String = ""
    public val custom_type: String = ""

    public var coverUrl: String = ""

    public var frozen: Boolean = false

    /**
     * Whether this channel is ephemeral.
     */
    public var ephemeral: Boolean = false
    internal var messageCollectionLastAccessedAt: Long = 0

    var messageSendBlocked = false

    /** The user that created this channel. */
    public var creator: User? = null
        protected set
    private var memberCount: Int = 0
    internal var unreadMessageCount: Int = 0
    private var unreadMentionCount: Int = 0
    var unreadPollCount: Int = 0
        private set

    var inited: Boolean = false


    private var createdAt: Long = 0

    /**
     * Gets the time when this channel was created.
     *
     * @return When this channel was created.
     */
    open fun getCreatedAt(): Long = createdAt

    fun setCreatedAt(createdAt: Long) {
        this.createdAt = createdAt
    }

    var metadata: Map<String, String> = emptyMap()

    internal open fun update(obj: JsonObject) {
        // Missing or non-string fields fall back to "" or false, so every update overwrites all of
        // these fields.
        this.url = obj["channel_url"].asStringOrNull ?: ""
        this.name = obj["name"].asStringOrNull ?: ""
        // The server sends seconds; stored in milliseconds.
        setCreatedAt((obj["created_at"].asLongOrNull ?: 0L) * 1000)
        this.coverUrl = obj["cover_url"].asStringOrNull ?: ""
        this.data = obj["data"].asStringOrNull ?: ""
        this.frozen = obj["freeze"].asBooleanOrNull ?: false
        this.ephemeral = obj["is_ephemeral"].asBooleanOrNull ?: false
        // Metadata is applied only when both "metadata" and "ts" are present; if either is
        // missing, the existing metadata is left untouched.
        if (obj.has("metadata") && obj.has("ts")) {
            // If there's no metadata but just ts, no need to make empty map and do upsert.
            val metaData = obj["metadata"].asObjectOrNull ?: JsonObject()
            // LinkedHashMap keeps the server's key order when upserting.
            val _metadata = LinkedHashMap<String, String>()
            for ((key, value) in metaData.entrySet()) {
                // Metadata values are read as strings; a value that can't be read that way
                // (object, array or JSON null) is dropped, and only non-null ones are logged.
                val stringValue: String? = try {
                    value.asString
                } catch (e: Exception) {
                    if (value !is JsonNull) {
                        Logger2.dev("Json parse expected : String, actual: $value")
                    }
                    null
                }
                _metadata.putIfNonNull(key, stringValue)
            }
            // A missing or non-numeric "ts" is passed as 0.
            upsertMetadata(_metadata, (obj["ts"].asLongOrNull ?: 0L))
        }
        // Unlike the other fields, the last-accessed time keeps its previous value when absent
        // rather than resetting to 0.
        val accessedAt = obj["message_collection_last_accessed_at"].asLongOrNull
        if (accessedAt != null) {
            messageCollectionLastAccessedAt = accessedAt
        }
    }
}
