/*
 * Persists a device id, stored stats as a set of JSON strings, a stat counter and the last send
 * time in one private preference file. Each getter reads preferences fresh, and the synchronized
 * writers apply their edits asynchronously. putStat reads the current stats before writing them
 * back, so that read and write happen under the instance lock.
 */
package stats

import android.content.Context
import java.util.UUID
import logging2.Logger2
import app.network2.GsonHolder

internal class StatStorage(context: Context) {
    private val prefs = context.getSharedPreferences(
        "com.sendbird.sdk.messaging.default_stats_preference",
        Context.MODE_PRIVATE,
    )

    internal val deviceId: String
        get() {
            // The id is created on the first read and reused after that; clearAll erases it, so
            // the next read makes a new one.
            var deviceId = prefs.getString("PREFERENCE_KEY_DEVICE_ID", null)
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
                prefs.edit()
                    .putString("PREFERENCE_KEY_DEVICE_ID", deviceId)
                    .apply()
            }
            return deviceId
        }

    internal val statCount: Int
        get() = prefs.getInt("PREFERENCE_KEY_STAT_COUNT", 0)

    internal val stats: List<DefaultStat>
        get() {
            val statSet = prefs
                .getStringSet("PREFERENCE_KEY_STATS", mutableSetOf())
                ?.toMutableSet()
                ?: mutableSetOf()
            // Entries whose conversion yields null are dropped instead of failing the whole read.
            return statSet.mapNotNull { it.toDefaultStat() }
        }

    internal val lastSentAt: Long
        get() = prefs.getLong("PREFERENCE_KEY_LAST_SENT_AT", 0)

    @Synchronized
    internal fun clearAll() {
        Logger2.d("clearAll()")
        prefs.edit().clear().apply()
    }

    @Synchronized
    internal fun clearStats() {
        Logger2.d("clearStats()")
        prefs.edit()
            .remove("PREFERENCE_KEY_STATS")
            .putInt("PREFERENCE_KEY_STAT_COUNT", 0)
            .apply()
    }

    @Synchronized
    internal fun putStat(stat: DefaultStat) {
        Logger2.d("putStat(stat: $stat)")
        val stats = stats + stat
        val statCount = statCount + 1

        prefs.edit()
            .putStringSet(
                "PREFERENCE_KEY_STATS",
                stats.mapNotNullTo(LinkedHashSet<String>()) { GsonHolder.gson.toJson(it) },
            )
            .putInt("PREFERENCE_KEY_STAT_COUNT", statCount)
            .apply()
    }

    @Synchronized
    internal fun putStats(stats: List<DefaultStat>) {
        prefs.edit()
            .putStringSet("PREFERENCE_KEY_STATS", stats.map(GsonHolder.gson::toJson).toSet())
            .putInt("PREFERENCE_KEY_STAT_COUNT", statCount + stats.size)
            .apply()
    }

    @Synchronized
    internal fun updateLastSentAt(ts: Long = System.currentTimeMillis()) {
        Logger2.d("updateLastSentAt()")
        // Keeps the timestamp from moving backward: with 1000 stored, a call with 900 writes
        // nothing.
        if (lastSentAt >= ts) return

        prefs.edit()
            .putLong("PREFERENCE_KEY_LAST_SENT_AT", ts)
            .apply()
    }
}
