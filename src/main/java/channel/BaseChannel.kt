package channel

import api.MessageApi
import app.callback.CacheClearCallbacks
import app.channel2.ChannelManager
import app.json.MetaDataStore
import app.main.AppContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.shadow.com.google.gson.JsonObject
import kotlin.concurrent.withLock

abstract class BaseChannel internal constructor(
    val context: AppContext,
    val messageManager: MessageApi,
    val channelManager: ChannelManager,
    obj: JsonObject
) {

    companion object {
        @JvmField
        val deserializer: Deserializer<BaseChannel> = object : Deserializer<BaseChannel>() {
            override fun fromJson(jsonObject: JsonObject): BaseChannel? {
                // A JSON object with no string "channel_type" yields null, so no channel is
                // created or cached.
                val channelType = jsonObject.stringOrNull("channel_type") ?: return null
                val manager = CacheClearCallbacks.sendbirdChatMain(false).channelManager
                val type = ChannelType.from(channelType)
                // Channel creation and the cache update run under the manager's lock
                return manager.channelLock.withLock {
                    try {
                        val channel = manager.createOrUpdateChannel(type, jsonObject, true)
                        // The cached instance returned by upsert is what callers get, not
                        // necessarily the freshly built object, so repeated payloads for one
                        // channel share a single instance.
                        manager.channelCacheManager.upsertChannel(channel, false) as BaseChannel
                    } catch (e: Exception) {
                        // Any failure while building or caching is rethrown as SendbirdException,
                        // so callers handle one exception type.
                        throw SendbirdException(e)
                    }
                }
            }

            override fun toJson(instance: BaseChannel) = instance.toJson()
        }
    }

    internal var createdAt: Long = 0L
    internal var frozen: Boolean = false
    internal var ephemeral: Boolean = false
    internal var dirty: Boolean = false
    internal var operatorsUpdatedAt: Long = 0L
    internal var lastAccessedAt: Long = 0L
    internal var name: String = ""
    internal var customType: String = ""
    internal var coverUrl: String = ""
    internal var data: String = ""
    /**
     * Metadata is held in its own store, separate from the scalar fields above.
     */
    internal val metaData: MetaDataStore<String, String> = MetaDataStore()
}
