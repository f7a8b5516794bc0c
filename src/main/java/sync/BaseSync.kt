/*
 * Base for sync jobs that run a blocking request loop under one shared lifecycle: CREATED, then
 * RUNNING, then DONE or DISPOSED, after which the state is frozen. Subclasses implement run, set
 * RUNNING, and send requests through requestOrThrow. requestOrThrow refuses to send unless the job
 * is RUNNING and keeps the pending future, so dispose, called from another thread, can cancel it.
 * The private lock guards both the lifecycle and that future.
 */
package sync

import app.channel2.ChannelManager
import app.json.Response2
import app.main.AppContext
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import logging2.Logger2
import request.ApiRequest2
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

internal sealed class BaseSync<T>(val context: AppContext,
                                                val channelManager: ChannelManager) {
    private val lock = Any()
    open val tag: String
        get() = ""
    private var future: Future<Response2<JsonObject>>? = null
    internal enum class LifeCycle {
        DISPOSED, CREATED, RUNNING, DONE
    }
    /**
     * Once the job is DONE or DISPOSED, any later assignment is logged and dropped, so neither
     * resetLifecycle nor dispose can revive or re-label a finished job.
     */
    internal var lifeCycle: LifeCycle =
            LifeCycle.CREATED
        internal set(value) {
            synchronized(lock) {
                if (field != value) {
                    if (isDone || isDisposed) {
                        Logger2.d("Already finished($field). Can't change to $value.")
                        return
                    }
                    field = value
                }
            }
        }

    internal interface ResultHandler<in T> {
        @Throws(Exception::class)
        fun onNext(value: T)
    }

    internal val isCreated: Boolean
        get() = lifeCycle === LifeCycle.CREATED
    internal val isRunning: Boolean
        get() = lifeCycle === LifeCycle.RUNNING
    internal val isDone: Boolean
        get() = lifeCycle === LifeCycle.DONE
    internal val isDisposed: Boolean
        get() = lifeCycle === LifeCycle.DISPOSED

    internal fun resetLifecycle() {
        lifeCycle = LifeCycle.CREATED
    }

    internal val isReady: Boolean get() = isCreated || isRunning

    /**
     * Throws with code 800100 after the job has finished. Subclasses extend this check, and
     * shouldContinueLoading calls it before every loop step and request.
     */
    open fun checkValid() {
        Logger2.dev(">> BaseSync::checkValid()")
        if (isDone || isDisposed) {
            throw SendbirdException("Already finished($lifeCycle).", 800100)
        }
    }

    /**
     * CREATED returns false rather than throwing, so calling requestOrThrow before run has set
     * RUNNING fails with InterruptedException.
     */
    open fun shouldContinueLoading(): Boolean {
        checkValid()
        return lifeCycle === LifeCycle.RUNNING
    }

    @Throws(InterruptedException::class, SendbirdException::class, ExecutionException::class)
    fun requestOrThrow(request: ApiRequest2): Response2<JsonObject> {
        val pending = synchronized(lock) {
            Logger2.dev("$tag requestOrThrow")
            if (!shouldContinueLoading()) {
                throw InterruptedException("Loading.. $this is disposed before completed. (request=$request)")
            }
            // The pending future is kept so that dispose() can cancel it.
            context.requestQueue.send(request).also { future = it }
        }
        // get() blocks outside the lock so that dispose can take the lock and cancel the request;
        // a cancelled future makes get() throw CancellationException.
        return pending.get()
                .also{
                    synchronized(lock) { future = null }
                }
    }

    internal fun dispose() {
        synchronized(lock) {
            Logger2.dev("$tag disposing $this. future: $future")
            lifeCycle = LifeCycle.DISPOSED
            future?.cancel(true)
            future = null
        }
    }

    @Throws(SendbirdException::class, InterruptedException::class)
    abstract fun run(runLoopHandler: ResultHandler<T>?)

    override fun toString(): String {
        return "BaseSync(future=$future, lifeCycle=$lifeCycle)"
    }
}
