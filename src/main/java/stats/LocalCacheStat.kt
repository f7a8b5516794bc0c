/*
 * Records whether the local cache is enabled, plus optional collection settings, as a daily record
 * stat that can merge with a later report and serialize itself. update folds a newer
 * LocalCacheStat into this one field by field, and toJson nests these values under "data" in the
 * parent's JSON.
 */
package stats

import app.collection.CacheReplaceStrategy
import app.json.addIfNonNull
import com.google.gson.JsonObject

internal data class LocalCacheStat(
    val useLocalCache: Boolean,
    val collectionInterfaceStat: CollectionInterfaceStat? = null,
    val timestamp: Long = System.currentTimeMillis(),
) : DailyRecordStat(
    StatType.FEATURE_LOCAL_CACHE,
    timestamp,
) {
    data class CollectionInterfaceStat(
        val useGroupChannelCollection: Boolean? = null,
        val useMessageCollection: Boolean? = null,
        val messageInitPolicy: CacheReplaceStrategy? = null,
    )

    /**
     * Merging keeps this stat's timestamp but takes useLocalCache from the incoming stat; for
     * example, a current group flag of true with a null message flag, merged with an incoming null
     * group flag and a false message flag, yields group true and message false.
     */
    override fun update(stat: DailyRecordStat): DailyRecordStat {
        /**
         * A stat of any other type is ignored, and this stat is returned unchanged as a copy.
         */
        if (stat !is LocalCacheStat) return copy()
        val old = collectionInterfaceStat

        if (old == null && stat.collectionInterfaceStat == null) return copy()

        // Values from the newer stat win; missing ones fall back to the current stat.
        return stat.copy(
            timestamp = timestamp,
            collectionInterfaceStat = CollectionInterfaceStat(
                useGroupChannelCollection = stat.collectionInterfaceStat?.useGroupChannelCollection ?: old?.useGroupChannelCollection,
                useMessageCollection = stat.collectionInterfaceStat?.useMessageCollection ?: old?.useMessageCollection,
                messageInitPolicy = stat.collectionInterfaceStat?.messageInitPolicy ?: old?.messageInitPolicy,
            ),
        )
    }

    override fun toJson(): JsonObject {
        val data = JsonObject().apply {
            addProperty("use_local_cache", useLocalCache)
            addIfNonNull(
                "collection_interface",
                collectionInterfaceStat?.let {
                    JsonObject().apply {
                        addIfNonNull("group_channel", it.useGroupChannelCollection)
                        addIfNonNull("message", it.useMessageCollection)
                        // The policy is stringified only when present, so a null policy is omitted.
                        addIfNonNull("message_init_policy", it.messageInitPolicy?.toString())
                    }
                },
            )
        }
        return super.toJson().apply {
            add("data", data)
        }
    }
}
