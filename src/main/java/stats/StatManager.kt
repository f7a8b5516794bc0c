/*
 * Collects SDK usage stats and uploads them in batches through the onStatsFlushed callback. append
 * filters by type and hands each stat to a single-thread collect worker, where onStatAdded stores
 * it and may call sendStats once enough stats build up; sendStats schedules the upload on a
 * separate send worker. Login, logout, changelog and connect events drive the state, and the state
 * setter starts, replays or wipes collection. isFlushing is shared with StatsFlushResponseHandler:
 * sendStats sets it, and only the response handler clears it, so one batch is in flight at a time.
 */
package stats

import android.content.Context
import app.json.Response2
import app.json.SDK_STATS_ATTRIBUTE_TABLE
import app.json.ScheduledTaskExecutors
import app.json.TaskExecutors
import app.json.isEnabled
import app.json.isSDKStatsAllowed
import app.json.scheduleIfEnabled
import app.json.submitIfEnabled
import app.sendbird.event.ChannelEventListener
import com.google.gson.JsonObject
import app.channel.ChangelogBaseCommand
import app.channel.ConnectedCommand
import app.channel.LogoutCommand
import logging2.Logger2.dev
import app.channel.LoginResponse2
import request.Command
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class StatManager(
    context: Context,
    internal var onStatsFlushed: (appId: String, stats: List<Stat>,
                                  responseHandler: (Response2<JsonObject?>) -> Unit) -> Unit,
    private var minStatCount: Int = 100,
    private var minInterval: Long = TimeUnit.HOURS.toMillis(3),
    private var maxStatCountPerRequest: Int = 1000,
    private var lowerThreshold: Int = 10,
    private val allowedStatTypes: MutableSet<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet()
) : ChannelEventListener {
    internal var onBeforeStatsFlushed: ((stats: List<Stat>) -> Unit)? = null

    /**
     * Single-threaded, so stat handling and send triggers queued here run one at a time in
     * submission order.
     */
    private val collectWorker = TaskExecutors.newSingleThreadExecutor("sc-cw")
    private val sendWorker =  ScheduledTaskExecutors.newSingleThreadScheduledExecutor("sc-sw")

    /**
     * Default stats added since collection was enabled; locked because StatsFlushResponseHandler
     * trims it from the response thread.
     */
    internal val cachedDefaultStats = mutableListOf<DefaultStat>()
    /**
     * Stats loaded from storage at construction, replayed through onStatAdded each time the state
     * becomes ENABLED or COLLECT_ONLY.
     */
    internal val pendingDefaultStats = mutableListOf<DefaultStat>()

    internal var state: State = State.PENDING
        set(value) {
            field = value
            // ENABLED and COLLECT_ONLY both replay pending stats; DISABLED cancels queued work and
            // wipes memory and storage; PENDING changes nothing, so stats arriving then are
            // dropped by onStatAdded.
            when (value) {
                State.ENABLED -> onEnabled()
                State.DISABLED -> {
                    dev("onDisabled. statCount: ${defaultStatPrefs.statCount}")
                    collectWorker.cancelAll(true)
                    sendWorker.cancelAll(true)
                    clearAll()
                }
                State.COLLECT_ONLY -> {
                    onEnabled()
                }
                else -> {
                    // Do nothing
                }
            }
        }

    internal val defaultStatPrefs = StatStorage(context)
    internal val dailyRecordStatPrefs = DailyRecordStore(context)

    internal val isFlushing = AtomicBoolean(false)

    init {
        pendingDefaultStats.addAll(defaultStatPrefs.stats)
    }

    private fun onStatAdded(stat: Stat) {
        // Stats are kept in COLLECT_ONLY too, but sendStats uploads only in ENABLED.
        if (state != State.ENABLED && state != State.COLLECT_ONLY) {
            return
        }

        if (stat is DailyRecordStat) {
            dailyRecordStatPrefs.upsert(stat)
        } else if (stat is DefaultStat) {
            synchronized(cachedDefaultStats) {
                cachedDefaultStats.add(stat)
            }
            defaultStatPrefs.putStat(stat)
        }

        val statCount = cachedDefaultStats.size + dailyRecordStatPrefs.getUploadCandidateStatCount()

        dev("appendStatAsJson. count: $statCount, minStatCount: ${minStatCount}")
        // Send when the threshold is first reached, then on every 20th stat after it
        if (statCount < minStatCount || (statCount != minStatCount && statCount % 20 != 0)) {
            return
        }

        sendStats()
    }

    /**
     * Returns null when the type is filtered out; otherwise the future comes from submitIfEnabled
     * on the collect worker.
     */
    internal fun append(stat: Stat): Future<Unit>? {
        dev("append(stat: $stat) state: $state, collectWorker: ${collectWorker.isEnabled()}")

        // Filter out the stat if its type is not allowed
        if (!allowedStatTypes.contains(stat.type)) {
            return null
        }
        return collectWorker.submitIfEnabled {
            onStatAdded(stat)
        }
    }

    private fun onEnabled() {
        dev("onEnabled. pendingStats: ${pendingDefaultStats.size}")
        collectWorker.submitIfEnabled {
            pendingDefaultStats.forEach(this::onStatAdded)
        }
    }

    /**
     * Synchronized so the isFlushing check and set cannot interleave between callers.
     */
    @Synchronized
    private fun sendStats(
        delayInMilliSeconds: Long = 0L
    ) {
        val statCount = cachedDefaultStats.size + dailyRecordStatPrefs.getUploadCandidateStatCount()
        dev("sendStats() state: $state, count: $statCount, isFlushing: ${isFlushing.get()}, lowerThreshold: $lowerThreshold")

        if (isFlushing.get()) {
            return
        }

        // A count below lowerThreshold, e.g. 9 of a required 10, sends nothing and leaves
        // isFlushing clear.
        if (state != State.ENABLED || statCount < lowerThreshold) {
            return
        }
        isFlushing.set(true)
        dev("sendStats() sendWorker: ${sendWorker.isEnabled()}")

        sendWorker.scheduleIfEnabled({
            val dailyStats = dailyRecordStatPrefs.getUploadCandidateStats()
            // Daily records take priority within the per-request cap; with a cap of 1000 and 30
            // daily records, at most 970 default stats are read from storage, oldest first.
            val defaultStats = defaultStatPrefs.stats.take(maxStatCountPerRequest - dailyStats.size)

            // Receives the same combined list that onStatsFlushed below is passed.
            onBeforeStatsFlushed?.invoke(dailyStats + defaultStats)

            onStatsFlushed(
                defaultStatPrefs.deviceId,
                dailyStats + defaultStats,
                StatsFlushResponseHandler(this, dailyStats, defaultStats)
            )
        }, delayInMilliSeconds.coerceAtLeast(0), TimeUnit.MILLISECONDS)
    }

    /**
     * Each list is cleared under its own lock before both stores are wiped.
     */
    internal fun clearAll() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }
        defaultStatPrefs.clearAll()
        dailyRecordStatPrefs.clearAll()
    }

    internal fun destroy() {
        dev("destroy")
        collectWorker.shutdown()
        sendWorker.shutdown()
        clearAll()
    }

    /**
     * A null delay means send at once; sendStats also clamps negative delays to zero.
     */
    internal fun onConnectedCommandReceived(delayMs: Long? = null) {
        collectWorker.submitIfEnabled {
            sendStats(delayMs ?: 0)
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        when (command) {
            is ChangelogBaseCommand -> {
                state = State.PENDING
            }
            is ConnectedCommand -> {
                onConnectedCommandReceived()
            }
            is LoginResponse2.LoginSuccess -> {
                // Stats disallowed by the attributes disables collection; otherwise the upload
                // flag chooses between full upload and collect-only.
                state = when {
                    !command.appInfo.attributesInUse.isSDKStatsAllowed() -> State.DISABLED
                    command.appInfo.allowSdkStatsUpload -> State.ENABLED
                    else -> State.COLLECT_ONLY
                }

                // Replaces the allowed types with those mapped from attributes in use that appear
                // in the table; this only affects later append calls.
                allowedStatTypes.clear()
                allowedStatTypes.addAll(
                    command.appInfo.attributesInUse.intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                        .mapNotNull { SDK_STATS_ATTRIBUTE_TABLE[it] }
                        .flatten()
                )
            }
            is LogoutCommand -> {
                state = State.DISABLED
            }
        }
        // Runs after every command, whether or not it was handled.
        completionHandler()
    }

    internal fun setConfigurationForTesting(onBeforeStatsFlushed: (stats: List<Stat>) -> Unit,
                                   minStatCount: Int = 100,
                                   minInterval: Long = TimeUnit.HOURS.toMillis(3),
                                   maxStatCountPerRequest: Int = 1000,
                                   lowerThreshold: Int = 10
    ) {
        this.onBeforeStatsFlushed = onBeforeStatsFlushed
        this.minStatCount = minStatCount
        this.minInterval = minInterval
        this.maxStatCountPerRequest = maxStatCountPerRequest
        this.lowerThreshold = lowerThreshold
    }

    enum class State {
        PENDING,
        ENABLED,
        DISABLED,
        COLLECT_ONLY
    }
}
