/*
 * Polls a setting every 200 ms until a subclass's hasSet reports it enabled, then brings a
 * follow-up activity to the front with result extras, or the monitored activity's own intent when
 * no class is given. Each tick flatMaps into a one-shot check, and a shared flag set on success
 * makes takeWhile end the stream on the next tick. Polling gives up after 300 ticks, about 60
 * seconds.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

abstract class SettingsMonitor {

    constructor(activity: Activity, postActivityClass: Class<out Any>?, requestCode: Int) {
        // Held weakly so polling does not keep the activity alive; once the activity is collected,
        // ticks emit nothing.
        this.wrActivity = WeakReference(activity)
        this.postActivityClass = postActivityClass
        this.requestCode = requestCode
    }

    private val wrActivity: WeakReference<Activity>
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val postActivityClass: Class<out Any?>?
    private val requestCode: Int

    /**
     * Monitors whether the requested setting has been set or not.
     * If it has not been set yet, this method will check periodically, at most [MAX_TRY_COUNT] times,
     * until the setting is granted.
     */
    fun run() {
        // Starts false; emitWhenReady flips it once, and shouldContinue reads it on the next tick.
        val workFinished = Ref.BooleanRef()

        // If the setting turns on at 1 s, the 1000 ms tick starts the activity and the 1200 ms
        // tick fails takeWhile; observeOn keeps hasSet and startActivity on the main thread.
        compositeDisposable.add(
            Observable.interval(DEFAULT_TRY_PERIOD_MILLIS, DEFAULT_TRY_PERIOD_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .take(MAX_TRY_COUNT)
                .takeWhile { shouldContinue(workFinished, it) }
                .flatMap { pollSettings(this@SettingsMonitor, workFinished, it) }
                .subscribe({
                    onResult(it)
                }, {
                    logError(it)
                }))
    }

    /**
     * Checked on the main thread at each tick; returning true ends polling.
     */
    abstract fun hasSet(activity: Activity): Boolean

    private fun startActivity(activity: Activity) {
        // Without postActivityClass, the activity's own intent is reused as the target.
        val intent = postActivityClass?.let { Intent(activity, it) } ?: activity.intent
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // These extras let the receiving activity tell this relaunch apart and match it to the
        // caller's requestCode.
        intent.putExtra(KEY_SETTINGS_RESULT, true)
        intent.putExtra(KEY_SETTINGS_REQUEST_CODE, requestCode)
        activity.startActivity(intent)
    }

    companion object {
        private const val TAG = "SettingsMonitor"

        const val KEY_SETTINGS_RESULT: String =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"

        const val KEY_SETTINGS_REQUEST_CODE: String =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"

        /**
         * The period of time (in milliseconds) to poll whether the settings have been set or not.
         */
        private const val DEFAULT_TRY_PERIOD_MILLIS = 200L

        /**
         * The maximum number of times to poll settings.
         */
        private const val MAX_TRY_COUNT = 300L

        private fun shouldContinue(workFinished: Ref.BooleanRef, tick: Long): Boolean {
            return !workFinished.element
        }

        private fun pollSettings(monitor: SettingsMonitor, workFinished: Ref.BooleanRef, tick: Long) =
            Observable.create<Boolean> { emitter -> emitWhenReady(monitor, workFinished, emitter) }

        /**
         * Emits true only when the activity is still alive and hasSet passes; otherwise it
         * completes empty, which flatMap ignores, so polling continues.
         */
        private fun emitWhenReady(monitor: SettingsMonitor, workFinished: Ref.BooleanRef, emitter: ObservableEmitter<Boolean>) {
            val activity = monitor.wrActivity.get()
            if (activity != null && monitor.hasSet(activity)) {
                // Set before starting the activity so that the following tick stops the chain.
                workFinished.element = true
                monitor.startActivity(activity)
                if (!emitter.isDisposed) {
                    emitter.onNext(workFinished.element)
                }
            }
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }

        private fun onResult(ignored: Boolean?) {
            // no-op
        }

        private fun logError(throwable: Throwable) {
            BuzzLog.e(TAG, throwable)
        }
    }
}
