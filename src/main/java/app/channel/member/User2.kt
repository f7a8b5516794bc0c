package app.channel.member

import app.callback.CacheClearCallbacks
import app.lifecycle.PollSerializer
import app.main.AppContext
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * A chat user read from the server's user JSON. Subclasses (Member, Sender, Participant,
 * RestrictedUser) add their own fields on top of toJson().
 */
open class User2(val context: AppContext, obj: JsonObject) {
    var userId: String = ""
        internal set
    var nickname: String = ""
        internal set
    var profileUrl: String = ""
        internal set
    var requireAuth: Boolean = false
        internal set
    var isActive: Boolean = true
        internal set
    var preferredLanguages: List<String> = emptyList()
        internal set
    private val _metaData: MutableMap<String, String> = LinkedHashMap()

    val metaData: Map<String, String>
        get() = synchronized(_metaData) { _metaData.toMap() }

    /** The stored metadata itself, which a request deleting all of it clears once the server accepted it. */
    internal val members: MutableMap<String, String>
        get() = _metaData

    /** The profile URL with the session's file key appended when the image needs auth. */
    val plainProfileImageUrl: String
        get() = if (requireAuth && profileUrl.isNotEmpty()) "$profileUrl?auth=${context.eKey}" else profileUrl

    init {
        // Guests come with guest_id instead of user_id.
        userId = obj.string("user_id") ?: obj.string("guest_id") ?: ""
        applyJson(obj)
        parsePreferredLanguages(obj)
    }

    private fun applyJson(obj: JsonObject) {
        obj.string("nickname")?.let { nickname = it }
        obj.string("profile_url")?.let { profileUrl = it }
        obj.boolean("require_auth_for_profile_image")?.let { requireAuth = it }
        obj.boolean("is_active")?.let { isActive = it }
        (obj.get("metadata") as? JsonObject)?.let { meta ->
            synchronized(_metaData) {
                meta.entrySet().forEach { (key, value) ->
                    (value as? JsonPrimitive)?.let { _metaData[key] = it.asString }
                }
            }
        }
    }

    /** Reads preferred_languages when present; returns whether the list changed. */
    fun parsePreferredLanguages(obj: JsonObject): Boolean {
        val array = obj.get("preferred_languages") as? JsonArray ?: return false
        val languages = array.mapNotNull { (it as? JsonPrimitive)?.asString }
        if (languages == preferredLanguages) return false
        preferredLanguages = languages
        return true
    }

    /** Takes the newer nickname, profile and metadata from [user]; returns whether any changed. */
    open fun updateProperties(user: User2): Boolean {
        if (user.userId != userId) return false
        var changed = false
        if (user.nickname != nickname) {
            nickname = user.nickname
            changed = true
        }
        if (user.profileUrl != profileUrl) {
            profileUrl = user.profileUrl
            changed = true
        }
        if (user.requireAuth != requireAuth) {
            requireAuth = user.requireAuth
            changed = true
        }
        val newMetaData = user.metaData
        synchronized(_metaData) {
            if (newMetaData.isNotEmpty() && newMetaData != _metaData) {
                _metaData.putAll(newMetaData)
                changed = true
            }
        }
        return changed
    }

    /** Applies the user fields present in [obj]; returns whether any changed. */
    open fun updateProperties(obj: JsonObject): Boolean {
        val before = toJson()
        applyJson(obj)
        return before != toJson()
    }

    open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("nickname", nickname)
        addProperty("profile_url", profileUrl)
        addProperty("require_auth_for_profile_image", requireAuth)
        addProperty("is_active", isActive)
        add("metadata", JsonObject().also { meta -> metaData.forEach { (k, v) -> meta.addProperty(k, v) } })
        add("preferred_languages", JsonArray().also { array -> preferredLanguages.forEach { array.add(it) } })
    }

    open fun serialize(): ByteArray = serializer.serialize(this)

    override fun toString(): String =
        "User(userId='$userId', nickname='$nickname', profileUrl='$profileUrl', isActive=$isActive, metaData=$metaData)"

    companion object {
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): User2? =
            serializer.deserialize(data) ?: serializer.deserialize(data, false)

        /** Takes its context from CacheClearCallbacks.sendbirdChatMain, as RestrictedUser does. */
        @JvmField
        val serializer = object : PollSerializer<User2>() {
            override fun fromJson(jsonObject: JsonObject): User2 =
                User2(CacheClearCallbacks.sendbirdChatMain.context, jsonObject)

            override fun toJson(instance: User2): JsonObject = instance.toJson()
        }

        private fun JsonObject.string(key: String): String? =
            (get(key) as? JsonPrimitive)?.let { runCatching { it.asString }.getOrNull() }

        private fun JsonObject.boolean(key: String): Boolean? =
            (get(key) as? JsonPrimitive)?.let { runCatching { it.asBoolean }.getOrNull() }
    }
}
