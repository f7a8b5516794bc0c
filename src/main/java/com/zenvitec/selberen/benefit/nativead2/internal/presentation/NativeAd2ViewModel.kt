/*
 * Runs one native ad slot. It asks a pool for the ad at an index, binds that ad to view
 * components, and binds a fresh ad from the same pool each time the view asks for the next one
 * while auto refresh is on. One shared adapter relays the current ad's events to the event
 * listeners. Lifecycle steps (requested, next, complete, error) are posted to the state listeners
 * on the main thread. Until bind runs, pool is null, so peekNextNativeAd returns null and click
 * tracking sends nothing.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.nativead.domain.NativeType
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.selberen.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job

internal class NativeAd2ViewModel {
    enum class State {
        INIT, REQUESTED, NEXT, COMPLETE, ERROR
    }

    private val disposables = CompositeDisposable()
    /**
     * The setter detaches the shared adapter from the outgoing ad before replacing it, so an ad
     * that is no longer current stops forwarding events here. Assigning null detaches it too.
     */
    internal var nativeAd2: NativeAd2? = null
        set(value) {
            field?.nativeAd?.removeNativeAdEventListener(nativeAdEventListenerAdapter)
            field = value
        }

    private var pool: NativeAd2PoolInternal? = null

    internal val eventListeners = mutableListOf<NativeAd2EventListener>()
    internal val stateChangedListeners = mutableListOf<NativeAd2StateChangedListener>()
    /**
     * Only tryLoadingNextAd reads this, to stop loading once COMPLETE is reached. It is written
     * before each notification is posted, so it can be ahead of what listeners have received.
     */
    private var state: State = State.INIT
        set(value) {
            field = value
        }
    /**
     * A single instance is attached to every ad bound here, which is what lets the nativeAd2
     * setter remove it by identity. Each callback posts to the main looper, so listeners run on
     * the main thread whatever thread the ad reports from.
     */
    private val nativeAdEventListenerAdapter = object : NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                eventListeners.forEach { listener ->
                    listener.onImpressed()
                }
            }
        }

        override fun onClicked(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                eventListeners.forEach { listener ->
                    listener.onClicked()
                }
                // Runs after the listeners and reads the pool and the ad that are current when the
                // posted block executes.
                sendNativeAd2ClickBiEvent()
            }
        }

        override fun onParticipated(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                eventListeners.forEach { listener ->
                    listener.onParticipated()
                }
            }
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post {
                eventListeners.forEach { listener ->
                    listener.onRewardRequested()
                }
            }
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
            Handler(Looper.getMainLooper()).post {
                eventListeners.forEach { listener ->
                    listener.onRewarded(nativeAdRewardResult)
                }
            }
        }
    }

    private val jobs = mutableSetOf<Job>()

    fun addNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        eventListeners.add(nativeAd2EventListener)
    }

    fun removeNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        eventListeners.remove(nativeAd2EventListener)
    }

    fun addNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        stateChangedListeners.add(nativeAd2StateChangedListener)
    }

    fun removeNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        stateChangedListeners.remove(nativeAd2StateChangedListener)
    }

    /**
     * Disposing the composite drops any pending getNativeAd or refresh subscription, so no later
     * rebind happens. Blocks already posted to the handler still run, but they iterate the now
     * empty listener lists.
     */
    fun dispose() {
        nativeAd2?.nativeAd?.dispose()
        disposables.dispose()
        eventListeners.clear()
        stateChangedListeners.clear()
        jobs.forEach { it.cancel() }
    }

    /**
     * Emits REQUESTED, then subscribes for the ad at index. On success, bindNativeAdRecursive
     * takes over all later refreshes. On failure, the state becomes ERROR and onError is posted.
     * Each call adds another subscription and does not cancel earlier ones.
     */
    fun bind(pool: NativeAd2PoolInternal, index: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        this.pool = pool
        notifyRequested()

        disposables.add(
                pool.getNativeAd(index).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ nativeAd ->
                            bindNativeAdRecursive(pool, index, nativeAd, nativeAd2ViewComponents)
                        }, { throwable ->
                            val adError = AdError(throwable)
                            BuzzLog.e(TAG, "[Native 2.0] getNativeAd() is failed. adErrorType: ${adError.adErrorType.name}")
                            BuzzLog.e(TAG, "[Native 2.0] NativeAd2StateChangedListener onError(${adError.adErrorType.name})")
                            state = State.ERROR
                            Handler(Looper.getMainLooper()).post {
                                stateChangedListeners.forEach { stateChangedListener ->
                                    stateChangedListener.onError(adError)
                                }
                            }
                        }))
    }

    /**
     * Does nothing while no ad has been bound.
     */
    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        nativeAd2?.nativeAd?.let { nativeAd2ViewComponents.unbindNativeAd(it) }
    }

    fun peekNextNativeAd(): NativeAd? {
        return pool?.peekNextNativeAd()
    }

    /**
     * It re-enters itself only through a subscribe callback, never by a direct call, so the stack
     * does not grow. It unbinds the old ad, wraps and attaches the new one, binds the views,
     * installs a new view listener, then emits NEXT.
     */
    private fun bindNativeAdRecursive(pool: NativeAd2PoolInternal,
                                      index: Int,
                                      nativeAd: NativeAd,
                                      nativeAd2ViewComponents: NativeAd2ViewComponents) {
        unbindView(nativeAd2ViewComponents)
        // Going through the setter here detaches the adapter from the old ad, so the assignment on
        // the next lines finds a null field and detaches nothing more.
        nativeAd2 = null

        val currentNativeAd2 = NativeAd2(nativeAd).also {
            nativeAd2 = it
        }
        nativeAd.addNativeAdEventListener(nativeAdEventListenerAdapter)
        nativeAd2ViewComponents.bindNativeAd(nativeAd, this)
        // A new listener object is installed for each ad, replacing the previous one, so the
        // loading flag starts as false again for every bound ad.
        nativeAd2ViewComponents.nativeAd2View.setNativeAd2ViewEventListener(object : NativeAd2ViewEventListener {
            private var loading: Boolean = false
            override fun tryLoadingNextAd() {
                // COMPLETE is terminal for loading: once reached, no listener requests another ad.
                if (state == State.COMPLETE) {
                    BuzzLog.d(TAG, "[Native 2.0] tryLoadingNextAd() is ignored because state is COMPLETE")
                    return
                }
                // The flag is never reset, so each listener instance starts at most one request.
                // The next one comes from the listener installed when the refreshed ad is bound.
                if (loading) return

                loading = true

                // With auto refresh on, this emits REQUESTED and fetches a new ad, which re-enters
                // bindNativeAdRecursive. With it off, the empty Maybe reaches the completion
                // callback. A refresh failure also ends in onComplete, not ERROR, unlike the first
                // load in bind.
                disposables.add(
                        pool.isAutoRefreshEnabled()
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMapMaybe { isAutoRefreshEnabled ->
                                    if (isAutoRefreshEnabled) {
                                        notifyRequested()
                                        pool.refreshNativeAd(index).toMaybe()
                                    } else {
                                        Maybe.create<NativeAd> { it.onComplete() }
                                    }
                                }
                                .subscribe({ nativeAd ->
                                    bindNativeAdRecursive(pool, index, nativeAd, nativeAd2ViewComponents)
                                }, { throwable ->
                                    val adError = AdError(throwable)
                                    BuzzLog.e(TAG, "[Native 2.0] refreshNativeAd() is failed. adErrorType: ${adError.adErrorType.name}")
                                    onComplete()
                                },
                                        {
                                            // Auto refresh is disabled, so no further ads will be loaded
                                            onComplete()
                                        }))
            }
        })
        // currentNativeAd2 is captured locally, so listeners receive this ad even if nativeAd2
        // changes before the posted block runs.
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
        state = State.NEXT
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach { stateListener ->
                stateListener.onNext(currentNativeAd2)
            }
        }
    }

    private fun notifyRequested() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested")
        state = State.REQUESTED
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach { stateListener ->
                stateListener.onRequested()
            }
        }
    }

    internal fun onComplete() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onComplete")
        state = State.COMPLETE
        Handler(Looper.getMainLooper()).post {
            stateChangedListeners.forEach { stateListener ->
                stateListener.onComplete()
            }
        }
    }

    /**
     * A lastRequestAdCount of 3 gives CAROUSEL; 1 or 0 gives SINGLE. Without a bound ad, the unit
     * id falls back to an empty string, and the whole call does nothing before bind sets the pool.
     */
    internal fun sendNativeAd2ClickBiEvent() {
        pool?.let { currentPool ->
            val eventName = if (currentPool.lastRequestAdCount > 1) {
                NativeEventTracker.EventName.CAROUSEL
            } else {
                NativeEventTracker.EventName.SINGLE
            }
            val attributes = mutableMapOf<String, Any>()
            attributes[NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString()] = NativeType.NATIVE2
            val unitId = nativeAd2?.nativeAd?.unitId
            NativeEventTracker.trackEvent(unitId ?: "", NativeEventTracker.EventType.CLICK, eventName, attributes)
        }
    }

    companion object {
        private const val TAG = "NativeAd2ViewModel"
    }
}
