/*
 * Persists daily record stats in a private SharedPreferences file, one entry per stat key holding
 * the record's Gson JSON. Upserts fold an incoming stat into the stored one through update.
 * Removal overwrites an entry with a "deleted" marker, so later upserts for that day and type are
 * ignored until clearAll wipes the file. Upload candidates are entries whose key lacks today's
 * date.
 */
package stats

import android.content.Context
import android.content.SharedPreferences
import app.json.DateUtils
import app.network2.GsonHolder

internal class DailyRecordStore(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(
        "com.sendbird.sdk.messaging.daily_record_stats_preference",
        Context.MODE_PRIVATE
    )

    @Synchronized
    internal fun upsert(stat: DailyRecordStat) {
        val currentStat = preferences.getString(stat.key, null)

        // A removed key stays removed: stats arriving afterwards for that day and type are
        // dropped.
        if (currentStat == "deleted") return

        // With no stored entry, or one that doesn't parse, the incoming stat is stored as is.
        val upsertedStat = (currentStat?.toDailyRecordStat()?.let {
            it.update(stat)
        } ?: stat).let {
            GsonHolder.gson.toJson(it)
        }

        preferences.edit().putString(stat.key, upsertedStat).apply()
    }

    @Synchronized
    internal fun remove(stat: DailyRecordStat) {
        remove(listOf(stat))
    }

    @Synchronized
    internal fun remove(stats: List<DailyRecordStat>) {
        val editor = preferences.edit()
        // Keys are deduplicated, so several stats of one day and type write one marker.
        stats.map { it.key }.toSet().forEach {
            editor.putString(it, "deleted")
        }
        editor.apply()
    }

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }

    internal fun getDailyRecordStats(): List<DailyRecordStat> {
        return preferences.all.keys.mapNotNull {
            preferences.getString(it, null)?.toDailyRecordStat()
        }
    }

    internal fun getUploadCandidateStatCount(): Int {
        // Today's records are still collecting, so only keys without today's date count; the count
        // skips "deleted" markers.
        return preferences.all.count { (key, value) ->
            value != "deleted" &&
                !key.contains(DateUtils.toDateString(System.currentTimeMillis(), "yyyyMMdd").orEmpty())
        }
    }

    internal fun getUploadCandidateStats(): List<DailyRecordStat> {
        val uploadCandidateStatKeys = preferences.all.keys.filterNot {
            it.contains(DateUtils.toDateString(System.currentTimeMillis(), "yyyyMMdd").orEmpty())
        }

        return uploadCandidateStatKeys.map {
            preferences.getString(it, null)?.toDailyRecordStat() ?: return@map null
        }.filterNotNull()
    }
}
