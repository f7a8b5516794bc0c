package app.json

/**
 * A channel's cached metadata: key-value entries, each stamped with the time of the write or
 * delete that last touched its key. A write or delete older than a key's stamp is ignored, so
 * events that arrive out of order cannot bring back a deleted key or an older value.
 */
class MetaDataStore<K, V> {
    private val values: MutableMap<K, V> = LinkedHashMap()
    private val updatedAt: MutableMap<K, Long> = HashMap()
    private var latestUpdatedAt: Long = 0L

    /** A copy of the current entries. */
    @Synchronized
    fun asMap(): Map<K, V> = LinkedHashMap(values)

    /** The stamp of the latest write or delete applied. */
    @Synchronized
    fun getLatestUpdatedAt(): Long = latestUpdatedAt

    /** Puts each entry unless its key was written or deleted later than [ts]. */
    @Synchronized
    fun putAll(map: Map<K, V>, ts: Long) {
        map.forEach { (key, value) ->
            if (isNotNewer(key, ts)) {
                values[key] = value
                stamp(key, ts)
            }
        }
    }

    /**
     * Puts the entries whose keys are not in the store yet; the stamp is [updatedAt] when it reads
     * as a number, else the current time.
     */
    @Synchronized
    fun putAllIfAbsent(map: Map<K, V>?, updatedAt: String?) {
        map ?: return
        val ts = updatedAt?.toLongOrNull() ?: System.currentTimeMillis()
        map.forEach { (key, value) ->
            if (!values.containsKey(key) && isNotNewer(key, ts)) {
                values[key] = value
                stamp(key, ts)
            }
        }
    }

    /** Removes [keys] unless they were written later than [ts]. */
    @Synchronized
    fun removeAll(keys: Collection<K>, ts: Long) {
        keys.forEach { key ->
            if (isNotNewer(key, ts)) {
                values.remove(key)
                stamp(key, ts)
            }
        }
    }

    /** Removes every entry not written later than [ts]. */
    @Synchronized
    fun removeAll(ts: Long) {
        values.keys.toList().forEach { key ->
            if (isNotNewer(key, ts)) {
                values.remove(key)
                stamp(key, ts)
            }
        }
    }

    private fun isNotNewer(key: K, ts: Long): Boolean = (updatedAt[key] ?: Long.MIN_VALUE) <= ts

    private fun stamp(key: K, ts: Long) {
        updatedAt[key] = ts
        if (ts > latestUpdatedAt) latestUpdatedAt = ts
    }

    @Synchronized
    override fun toString(): String = "MetaDataStore(values=$values, latestUpdatedAt=$latestUpdatedAt)"
}
