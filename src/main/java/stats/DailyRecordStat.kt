/*
 * Base for stats kept per day and type, keyed by the timestamp's yyyyMMdd date joined to the type
 * value; update combines a stored record with a new one.
 */
package stats

import app.json.DateUtils

internal sealed class DailyRecordStat(private val statType: StatType, ts: Long = System.currentTimeMillis()) :
    Stat(statType, ts) {
    // Empty when the date can't be formatted
    val key: String get() = DateUtils.toDateString(ts, "yyyyMMdd")?.let { "${it}_${statType.value}" } ?: ""

    abstract fun update(stat: DailyRecordStat): DailyRecordStat
}
