package app.chat.storage

import android.database.sqlite.SQLiteFullException
import android.util.Log
import app.callback.CacheClearCallbacks
import app.main.AppContext
import executor.ExecutorFactory
import dao.BaseDao
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import logging2.Logger2

/**
 * Runs cache operations against a dao; any unexpected database failure turns local caching off for
 * the whole context.
 */
sealed class BaseDataSource<Dao : BaseDao>(
    internal open val context: AppContext,
    internal open val db: Database
) {
    /**
     * A single thread serialises the forced jobs submitted here, so they run one at a time in
     * submission order.
     */
    protected val executor: ExecutorService = ExecutorFactory.newSingleThreadExecutor("bds-db")

    abstract fun clearMemoryCache()
    abstract fun clearDb(): Boolean
    protected abstract val dao: Dao?

    /**
     * Performs the given DB access operation if local caching is on, the user is logged in
     * and the db is opened.
     * @param defaultValue This value is returned in case the caching is turned off / job can't be run at the moment
     * or the job returned null.
     */
    fun <T> addDbJob(job: Job<Dao, T>, defaultValue: T): T {
        // Each check below falls back to defaultValue rather than touching a database that should
        // not be used.
        Logger2.dev("BaseDataSource::addDbJob(). useCaching: ${context.useLocalCache}, currentUser: ${context.currentUser}, db opened: ${db.isOpened}")
        if (!context.useLocalCache) {
            return defaultValue
        }

        if (context.isLoggedOut) {
            return defaultValue
        }

        if (!db.isOpened) {
            return defaultValue
        }

        return executeJob(job, defaultValue)
    }

    internal fun simulateError(th: Throwable = RuntimeException("simulating db error")) {
        addDbJob(Job<Dao, Nothing?> { throw th }, null)
    }

    /**
     * When useThread is set, runs the given Job in a separate thread with a Future trying to wait for the execution result.
     * In case the caller is in UI thread, blocks the UI thread and may cause ANR.
     * Only use the blocking in cases when it's absolutely necessary, for example to
     * make sure a cached data were saved immediately for some other cross-thread
     * operation that may be requested shortly just after this method is executed.
     */
    protected fun <T> addDbJobForced(defaultValue: T, useThread: Boolean, job: Job<Dao, T>): T {
        // Skips the caching and login checks that addDbJob makes; only an unopened database is
        // refused.
        Logger2.dev("BaseDataSource::addDbJobForced(). db opened: ${db.isOpened}")
        if (!db.isOpened) {
            return defaultValue
        }

        if (useThread) {
            try {
                val future: Future<T> = executor.submit(
                    Callable<T> { executeJob(job, defaultValue) }
                )
                // Blocks the caller until the job finishes; if the caller is interrupted,
                // defaultValue is returned, and if waiting fails otherwise, the job runs again
                // on the calling thread below.
                return future.get()
            } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt()
                Logger2.dev(ie)
                return defaultValue
            } catch (th: Throwable) {
                Logger2.dev(th)
            }
        }

        return executeJob(job, defaultValue)
    }

    /**
     * A null dao, a null result or any thrown error all yield defaultValue, so callers never see
     * an exception from here.
     */
    protected fun <T> executeJob(job: Job<Dao, T>, defaultValue: T): T {
        var returnVal = defaultValue
        try {
            val dao = dao
            if (dao != null) {
                val jobVal = job.call(dao)
                if (jobVal != null) {
                    returnVal = jobVal
                }
            }
        } catch (ex: SQLiteFullException) {
            // A full disk turns caching off but keeps the cached data; any other error also clears
            // it.
            handleDbError(ex, false)
        } catch (th: Throwable) {
            handleDbError(th, true)
        }
        return returnVal
    }

    /**
     * Synchronized so concurrent failures don't overlap the switch to non-caching mode and the
     * clearing.
     */
    @Synchronized
    private fun handleDbError(th: Throwable, clearData: Boolean) {
        Logger2.w("++ Changing to useLocalCache=false mode from exception:\n%s", Log.getStackTraceString(th))

        // turn local caching off
        val changed = context.setUseLocalCaching(false)
        // Only the call that actually switched caching off clears data, so a later failure never
        // clears it a second time.
        if (changed) {
            Logger2.dev("clearCachedData: $clearData")
            if (clearData) {
                val clearDataTh = CacheClearCallbacks.clearCachedDataBlocking(context.applicationContext)

                Logger2.d("++ clearing cached data finished.")
                Logger2.dev("++ clearing cached data error: ${Log.getStackTraceString(clearDataTh)}")
            }
        }
    }

    /**
     * Defines a database access operation run against the data source's dao.
     */
    fun interface Job<in Dao, R> {
        fun call(dao: Dao): R
    }
}
