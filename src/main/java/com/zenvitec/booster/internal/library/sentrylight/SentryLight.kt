/*
 * Installs itself as the process-wide uncaught-exception handler and sends crashes and captured
 * errors to a Sentry-style store endpoint. init builds one instance under a lock; construction
 * parses the DSN, injects sentryAPI through a Dagger component and keeps the previous handler to
 * chain to. report sends an event only when a stack frame lies in booster code outside this
 * library, and it tracks each pending send in a CompositeDisposable. destroy restores the saved
 * handler and clears pending sends.
 */
package com.zenvitec.booster.internal.library.sentrylight

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.di.SentryScope
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse
import com.zenvitec.booster.internal.library.sentrylight.dto.mapper.SentryConfigMapper
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.JsonObject
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@SentryScope
class SentryLight private constructor(
        private val ioScheduler: Scheduler,
        dsn: String,
        private val debug : Boolean
) : Thread.UncaughtExceptionHandler {

    internal lateinit var sentryAPI: SentryAPI
    /**
     * Captured in init; crashes are passed on to it after reporting, and destroy puts it back.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler?
    private val disposables: CompositeDisposable
    /**
     * Collects addTag pairs; the same object is handed to each SentryEvent.
     */
    private val tags : JsonObject
    private var userId: String? = null

    init {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        disposables = CompositeDisposable()
        tags = JsonObject()

        val sentryConfig = SentryConfigMapper().of(dsn)
        val component = DaggerSentryLightComponent.builder()
                .setSentryConfig(sentryConfig)
                .build()
        component.inject(this)

        // Registered only after inject, so crashes routed here find sentryAPI set.
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    internal fun report(e: Throwable, level : SentryEventLevel, callback: () -> Unit) {
        // Without injection there is no client, so the event is dropped but the callback still
        // runs and the crash still reaches the previous handler.
        if (!::sentryAPI.isInitialized) {
            callback.invoke()
        } else {
            val event = SentryEvent(debug, e.message, userId, level, tags, e)
            if (isBoosterError(event)) {
                // Declared before the chain so the doFinally lambda can capture it and remove the
                // finished subscription from disposables.
                var disposable: Disposable? = null
                disposable = sentryAPI.sendEvent(event)
                                .subscribeOn(ioScheduler)
                                .doFinally { disposable?.let { disposables.remove(it) } }
                                .subscribe(
                                        StoreSuccessHandler(callback),
                                        StoreFailureHandler(e, callback)
                                )
                disposable?.let { disposables.add(it) }
            } else {
                callback.invoke()
            }
        }
    }

    // Only errors raised from booster code outside this library are reported.
    private fun isBoosterError(event: SentryEvent): Boolean {
        return event.exception.values.any {
            // For example, a frame path containing com.zenvitec.booster.app qualifies, while one
            // containing com.zenvitec.booster.internal.library.sentrylight does not.
            it.stacktrace.frames.any {
                it.absPath.contains(BuzzBoosterClass) && !it.absPath.contains(SentryLightClass)
            }
        }
    }

    fun addTag(key: String, value: String) {
        tags.addProperty(key, value)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The callback passes the crash on to the previous handler only after the send succeeds or
        // fails.
        report(throwable, SentryEventLevel.FATAL) {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    companion object {
        private const val BuzzBoosterClass = "com.zenvitec.booster"
        private const val SentryLightClass = "sentrylight"

        private const val tag = "SentryLight"

        @Volatile
        internal var instance: SentryLight? = null

        @JvmStatic
        fun init(dsn: String, isDebug: Boolean): SentryLight {
                // Each call builds a new instance and installs it as the crash handler; an earlier
                // instance is destroyed first.
                synchronized(this) {
                    if (instance != null) destroy()
                    instance = SentryLight(Schedulers.io(), dsn, isDebug)
                }
                return instance!!
        }

        object NoOpAction : () -> Unit {
            override fun invoke() {}
        }
        @JvmStatic
        fun captureEvent(throwable: Throwable, level: SentryEventLevel, onComplete: () -> Unit = NoOpAction) {
            // Does nothing before init or after destroy.
            instance?.report(throwable, level, onComplete)
        }

        @JvmStatic
        fun destroy() {
            // With no instance this sets null and removes any default handler.
            Thread.setDefaultUncaughtExceptionHandler(instance?.defaultHandler)
            // Disposed sends never reach their success or failure handlers, so their callbacks do
            // not run.
            instance?.disposables?.clear()
            instance = null
        }
    }

    private class StoreSuccessHandler(private val callback: () -> Unit) : (SentryStoreResponse) -> Unit {
        override fun invoke(response: SentryStoreResponse) {
            BuzzLog.d(tag, "store succeed: ${response.id}")
            callback.invoke()
        }
    }

    private class StoreFailureHandler(private val throwable: Throwable, private val callback: () -> Unit) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // Logs the original error and the send failure, then still signals completion so the
            // crash is not swallowed.
            BuzzLog.e(tag, "store failure: ${throwable.message},\n Caused by: ${error.message}")
            callback.invoke()
        }
    }
}
