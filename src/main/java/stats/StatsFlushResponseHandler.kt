/*
 * Handles the upload result for one batch built by StatManager.sendStats. On success it drops the
 * sent default stats from the manager's cache and storage and removes the sent daily records; a
 * failure with code 403200 moves the manager to COLLECT_ONLY. In every case it clears isFlushing
 * so a later upload can start.
 */
package stats

import app.json.Response2
import com.google.gson.JsonObject

internal class StatsFlushResponseHandler(
    private val manager: StatManager,
    private val dailyStats: List<DailyRecordStat>,
    private val defaultStats: List<DefaultStat>
) : (Response2<JsonObject?>) -> Unit {

    override fun invoke(response: Response2<JsonObject?>) {
        when (response) {
            is Response2.Success -> {
                val trimmedList = synchronized(manager.cachedDefaultStats) {
                    val trimmed =
                        try {
                            // Removes as many entries from the front as were sent, e.g. 970 sent
                            // of 1000 cached keeps the last 30; if fewer are cached than were
                            // sent, subList throws and the cache is emptied.
                            manager.cachedDefaultStats.subList(defaultStats.size, manager.cachedDefaultStats.size).toList()
                        } catch (e: Exception) {
                            emptyList()
                        }

                    manager.cachedDefaultStats.clear()
                    manager.cachedDefaultStats.addAll(trimmed)
                    trimmed
                }
                manager.defaultStatPrefs.updateLastSentAt()
                // Storage is rewritten to hold just the remaining cached stats.
                manager.defaultStatPrefs.clearStats()
                manager.defaultStatPrefs.putStats(trimmedList)
                manager.dailyRecordStatPrefs.remove(dailyStats)
            }
            is Response2.Failure -> {
                when (response.e.code) {
                    403200 -> {
                        manager.state = StatManager.State.COLLECT_ONLY
                    }
                    else -> {
                        // no-op
                    }
                }
            }
            else -> {
                // no-op
            }
        }

        manager.isFlushing.set(false)
    }
}
