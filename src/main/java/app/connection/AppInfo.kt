package app.connection

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The chat application's settings as the login (LOGI) command carries them and as they are saved in
 * the local cache (KEY_CURRENT_APP_INFO): built from that JSON, merged from each later login with
 * [upsert], saved with [toJson]. (Not the analytics AppInfo of com.zenvitec.bi.entity.)
 *
 * The chat server's form of these settings is not in the tree. This class is written from its
 * callers (LoginResponse2, UserManager, AppContext, PushManager, StatManager,
 * GroupChannelMessageUpdater): each value is read under the snake_case form of its property name
 * (attributes_in_use, allow_sdk_stats_upload, disable_super_group_mack), with a plain default when
 * the key is absent or of another type.
 */
class AppInfo(json: JsonElement) {

    /** The features the application uses, by attribute name. */
    var attributesInUse: List<String> = emptyList()
        private set

    /** Whether the SDK may upload its stats. */
    var allowSdkStatsUpload: Boolean = false
        private set

    /** Whether MACK is turned off for super group channels. */
    var disableSuperGroupMACK: Boolean = false
        private set

    init {
        if (json.isJsonObject) upsert(json.asJsonObject)
    }

    /** Takes every value [json] holds; values it lacks stay as they are. */
    @Synchronized
    fun upsert(json: JsonObject) {
        json.get(KEY_ATTRIBUTES_IN_USE)?.takeIf { it.isJsonArray }?.let { array ->
            attributesInUse = array.asJsonArray.mapNotNull { element ->
                if (element.isJsonPrimitive && element.asJsonPrimitive.isString) element.asString else null
            }
        }
        json.booleanOrNull(KEY_ALLOW_SDK_STATS_UPLOAD)?.let { allowSdkStatsUpload = it }
        json.booleanOrNull(KEY_DISABLE_SUPER_GROUP_MACK)?.let { disableSuperGroupMACK = it }
    }

    @Synchronized
    fun toJson(): JsonObject = JsonObject().apply {
        add(KEY_ATTRIBUTES_IN_USE, JsonArray().apply { attributesInUse.forEach { add(it) } })
        addProperty(KEY_ALLOW_SDK_STATS_UPLOAD, allowSdkStatsUpload)
        addProperty(KEY_DISABLE_SUPER_GROUP_MACK, disableSuperGroupMACK)
    }

    override fun toString(): String =
        "AppInfo(attributesInUse=$attributesInUse, allowSdkStatsUpload=$allowSdkStatsUpload, " +
            "disableSuperGroupMACK=$disableSuperGroupMACK)"

    private companion object {
        const val KEY_ATTRIBUTES_IN_USE = "attributes_in_use"
        const val KEY_ALLOW_SDK_STATS_UPLOAD = "allow_sdk_stats_upload"
        const val KEY_DISABLE_SUPER_GROUP_MACK = "disable_super_group_mack"

        /** The boolean under [key], or null when it is absent or not a boolean. */
        fun JsonObject.booleanOrNull(key: String): Boolean? {
            val element = get(key) ?: return null
            return if (element.isJsonPrimitive && element.asJsonPrimitive.isBoolean) element.asBoolean else null
        }
    }
}
