/*
 * Runs one of many unrelated tasks selected by subType, first casting baseObject and data to the
 * types that branch expects, so a mismatched pair throws ClassCastException. The branches cover
 * session error routing, cache clearing, config and rollout persistence, stat handling, animation
 * composition loading, messaging service start, byte serialization and a worker action. Branches 2
 * and 11 have no return of their own and reach the final null; the others return their result, or
 * Unit when nothing else is produced. Any subType above 17, or below 0, goes to the worker branch.
 */
package app.connection

import android.content.Context
import android.content.Intent
import cache.CacheScope
import cache.CacheStore
import caching.CachingJobManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.zenvitec.lib.config.data.worker.ConcurrentOneWorker
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.firebase.messaging.ServiceStarter
import com.sendbird.android.exception.SendbirdException
import config.ConfigClient
import config.ConfigSettings
import configcache.ConfigCache
import database.DatabaseManager
import io.sentry.Session as E1_2
import io.sentry.ISerializer as S_2
import io.sentry.UserFeedback as X1_2
import io.sentry.SentryBaseEvent as Y0_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.DeviceInfoUtil as y_2
import io.sentry.SentryEnvelopeItem as h1_2
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import logging.Logger
import com.airbnb.lottie.parser.moshi.JsonReader as LottieJsonReader
import metadata.RolloutStateHolder
import app.message.params.InitParams
import stats.BaseStat
import stats.DailyRecordStat
import stats.DefaultStat
import stats.StatCollector
import worker.WorkerAction

class MultiTaskCallable(private val subType: Int, private val baseObject: Any?, private val data: Any?) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? {
        when (subType) {
            0 -> {
                baseObject as ConnectionStateManager
                data as SendbirdException
                // The error goes to whichever state stateRef holds when the call runs.
                baseObject.stateRef.get().onSessionError(baseObject, data)
                return Unit
            }
            1 -> {
                baseObject as InitParams
                // If database setup has not finished, the blocking clear of cached data runs and
                // its result is returned; otherwise local caching jobs for both database and
                // memory are stopped first, then the in-memory CacheStore is cleared.
                val isDBFinished = DatabaseManager.isDatabaseSetupFinished
                Logger.dev("isDatabaseSetupFinished: $isDBFinished", *arrayOfNulls<Any>(0))
                return if (!isDBFinished) DatabaseManager.clearCachedDataBlocking(baseObject.context)
                else {
                    (data as CachingJobManager).stopLocalCachingJobs(CacheScope.DB_AND_MEMORY)
                    CacheStore.clearAll()
                    Unit
                }
            }
            2 -> {
                baseObject as ConfigClient
                data as ConfigSettings
                baseObject.settingsStore.setConfigSettings(data)
            }
            3 -> {
                baseObject as ConfigCache
                data as com.google.firebase.remoteconfig.internal.b_2
                return baseObject.storage.write(data)
            }
            4 -> {
                baseObject as StatCollector
                data as BaseStat
                // While PENDING, stats are stored rather than processed: daily records are
                // upserted, default stats join the pending list under statLock and are also
                // written to preferences. ENABLED and COLLECT_ONLY pass the stat to onStatAdded;
                // any other state drops it, and a BaseStat of neither subtype is ignored even when
                // pending.
                if (baseObject.state == StatCollector.State.PENDING) {
                    when (data) {
                        is DailyRecordStat -> baseObject.dailyRecordStatPrefs.upsert(data)
                        is DefaultStat -> {
                            synchronized(baseObject.statLock) { baseObject.getPendingDefaultStats().add(data) }
                            baseObject.defaultStatPrefs.putStat(data)
                        }
                    }
                } else if (baseObject.state == StatCollector.State.ENABLED || baseObject.state == StatCollector.State.COLLECT_ONLY) {
                    baseObject.onStatAdded(data)
                }
                return Unit
            }
            5 -> {
                baseObject as StatCollector
                data as Long?
                if (baseObject.state == StatCollector.State.ENABLED) {
                    // Sends only when ENABLED and strictly more than minInterval has passed since
                    // the last send. A non-null data value is used as given; otherwise a number
                    // from 0 to 180 inclusive is drawn and multiplied by 1000, so a draw of 42
                    // passes 42000.
                    val lastSentAt = baseObject.defaultStatPrefs.getLastSentAt()
                    if (System.currentTimeMillis() - lastSentAt > baseObject.minInterval) {
                        val maxRandom = TimeUnit.MINUTES.toSeconds(3L)
                        val delayInSeconds = LongRange(0L, maxRandom).random(Random.Default) * 1000
                        baseObject.sendStats2(data ?: delayInSeconds)
                    }
                }
                return Unit
            }
            6 -> {
                baseObject as LottieAnimationView
                // The boolean j chooses between the two-argument fromAssetSync and the
                // three-argument one with null as its last argument; data is the asset name.
                data as String?
                return if (baseObject.j) {
                    LottieCompositionFactory.fromAssetSync(baseObject.context, data)
                } else {
                    LottieCompositionFactory.fromAssetSync(baseObject.context, data, null)
                }
            }
            7 -> {
                // Lottie's synchronous parse from a JSON reader, with data passed as the cache
                // key.
                return LottieCompositionFactory.fromJsonReaderSync(baseObject as LottieJsonReader?, data as String?)
            }
            8 -> {
                baseObject as com.zenvitec.lottie.LottieAnimationView
                data as String?
                return com.zenvitec.lottie.LottieAnimationView.c(baseObject, data)
            }
            9 -> {
                baseObject as JsonReader
                data as String?
                return com.zenvitec.lottie.LottieCompositionFactory.fromJsonReaderSync(baseObject, data)
            }
            10 -> {
                baseObject as Context
                data as Intent
                // Delegates to the ServiceStarter singleton and returns whatever it returns for
                // this context and intent.
                return ServiceStarter.getInstance().startMessagingService(baseObject, data)
            }
            11 -> {
                baseObject as RolloutStateHolder
                data as List<Nothing>
                // Writes the rollout list under the holder's identifier; like branch 2 this ends
                // in the final return null.
                baseObject.store.writeRolloutState(baseObject.identifier, data)
            }
            12 -> {
                baseObject as S_2
                data as X1_2
                // Serializes data through baseObject into an in-memory buffer, with h1_2.d as the
                // writer's charset, and returns the buffer's bytes; branches 13 to 16 repeat this
                // for other data types.
                return ByteArrayOutputStream().use { it.use {
                    BufferedWriter(OutputStreamWriter(it, h1_2.d)).use { writer ->
                        baseObject.serialize(data, writer)
                        it.toByteArray()
                    }
                } }
            }
            13 -> {
                baseObject as S_2
                data as io.sentry.clientreport.b_2
                return ByteArrayOutputStream().use { it.use {
                    BufferedWriter(OutputStreamWriter(it, h1_2.d)).use { writer ->
                        baseObject.serialize(data, writer)
                        it.toByteArray()
                    }
                }}
            }
            14 -> {
                baseObject as S_2
                data as io.sentry.h_2
                return ByteArrayOutputStream().use { it.use {
                    BufferedWriter(OutputStreamWriter(it, h1_2.d)).use { writer ->
                        baseObject.serialize(data, writer)
                        it.toByteArray()
                    }
                }}
            }
            15 -> {
                baseObject as S_2
                data as E1_2
                return ByteArrayOutputStream().use { it.use {
                    BufferedWriter(OutputStreamWriter(it, h1_2.d)).use { writer ->
                        baseObject.serialize(data, writer)
                        it.toByteArray()
                    }
                }}
            }
            16 -> {
                baseObject as S_2
                data as Y0_2
                return ByteArrayOutputStream().use { it.use {
                    BufferedWriter(OutputStreamWriter(it, h1_2.d)).use { writer ->
                        baseObject.serialize(data, writer)
                        it.toByteArray()
                    }
                }}
            }
            17 -> {
                baseObject as Context
                data as SentryAndroidOptions
                // Returns DeviceInfoUtil.getInstance for this context and options.
                return y_2.getInstance(baseObject, data)
            }
            else -> {
                // Every subType with no branch of its own lands here, with baseObject as the
                // WorkerAction and data as the worker.
                baseObject as WorkerAction
                data as ConcurrentOneWorker<*>
                return ConcurrentOneWorker.d(baseObject, data)
            }
        }
        // Reached only from branches 2 and 11.
        return null
    }
}
