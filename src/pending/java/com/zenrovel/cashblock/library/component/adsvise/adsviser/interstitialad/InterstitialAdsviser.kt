/*
 * Runs an ordered fallback chain of interstitial ad placements for one activity. The properties
 * are queued at construction. Each poll passes the age check, takes the next property, builds the
 * loader for its unit type, requests a load and starts a timeout on a main-thread handler. The
 * class is also its loaders' callback: load, open, close and click events go on to the host
 * callback, while a timeout or a non-blocked failure destroys the current loader and polls again.
 * A blocked failure ends the chain with BLOCKED, and running out of properties reports
 * NOT_EXISTS_QUEUE.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.cashblock.domain.support.extension.isAlive
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialBoxLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialHouseLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderBase
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialNativeLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialRewardVideoLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialVideoLoader
import com.zenrovel.cashblock.library.pixel.Pixelog
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * placementTimeout is the delay in milliseconds that each loader attempt gets before the next
 * property is tried, 30 seconds by default.
 */
internal class InterstitialAdsviser(
    private val ownerActivity: Activity,
    private val placementAppKey: String,
    private val properties: List<InterstitialProperty>,
    private val placementTimeout: Long = 30_000L,
    private val ageVerifier: AgeVerifier,
    private val option: InterstitialOption? = null,
    private val callback: InterstitialCallback
) : InterstitialLoaderCallback {

    private val sourceName = "InterstitialAdsviser"
    /**
     * Liveness checks read this reference; once it is cleared, get() returns null, the comparison
     * with true fails and the caller treats the activity as not alive.
     */
    private val weakActivity = WeakReference(ownerActivity)
    /**
     * Filled once in init and drained by poll, never refilled, so each property is tried at most
     * once over this object's life.
     */
    internal val loaderQueues: Queue<InterstitialProperty> = LinkedList()
    /**
     * At most one loader at a time; poll replaces it, and failure, timeout and onDestroy null it
     * after destroying it.
     */
    private var currentLoader: InterstitialLoaderBase? = null
    private val leakHandler = LeakHandler()

    // On timeout the current loader is dropped and the next queued property is tried.
    private val timeoutRunnable = Runnable {
        AdsviseSettings.pixel.info(source = this.sourceName) {
            "onTimeout { loader: ${this.currentLoader?.loaderName}, timeout: ${this.placementTimeout} }"
        }
        this.currentLoader?.onDestroy()
        this.currentLoader = null
        // The stale loader is dropped first, even when the activity has died and no further
        // property is polled.
        if (this.weakActivity.get()?.isAlive() != true) return@Runnable
        this.poll()
    }

    /**
     * Fixed at the original count, unlike loaderQueues.size, which shrinks with every poll.
     */
    val propertySize: Int = properties.size

    init {
        properties.forEach(loaderQueues::add)
        AdsviseSettings.pixel.info(source = this.sourceName) {
            val queue = this@InterstitialAdsviser.loaderQueues
            "init:makeQueue { queueCount: ${queue.size}, queue: $queue }"
        }
    }

    /**
     * Returns null when the activity is no longer alive, so no loader is built against a dead
     * activity.
     */
    private fun loaderFactory(property: InterstitialProperty): InterstitialLoaderBase? {
        if (this.weakActivity.get()?.isAlive() != true) return null
        return when (property.unitType) {
            InterstitialUnit.INTERSTITIAL -> InterstitialLoader(ownerActivity, this.placementAppKey, property.placementID, callback = this)
            InterstitialUnit.INTERSTITIAL_NATIVE -> InterstitialNativeLoader(ownerActivity, this.placementAppKey, property.placementID, callback = this)
            InterstitialUnit.INTERSTITIAL_BOX -> InterstitialBoxLoader(ownerActivity, this.placementAppKey, property.placementID, callback = this)
            // Only the video unit takes the property's videoInterval.
            InterstitialUnit.INTERSTITIAL_VIDEO -> InterstitialVideoLoader(ownerActivity, this.placementAppKey, property.placementID, property.videoInterval, callback = this)
            InterstitialUnit.INTERSTITIAL_REWARD_VIDEO -> InterstitialRewardVideoLoader(ownerActivity, this.placementAppKey, property.placementID, callback = this)
            // The house unit is built from the image and landing URLs and takes neither the app
            // key nor a placement ID.
            InterstitialUnit.INTERSTITIAL_HOUSE -> InterstitialHouseLoader(
                ownerActivity,
                imageUrl = property.houseImageUrl,
                property.houseLandingUrl,
                callback = this
            )
        }
    }

    private fun poll() {
        if (this.weakActivity.get()?.isAlive() != true) return
        // The age check runs before every attempt, retries included; when it fails nothing is
        // dequeued, so a later requestAD resumes at the same property.
        if (!this.ageVerifier.isVerified()) {
            this.callback.onNeedAgeVerification()
            return
        }
        // With properties A, B and C: A is polled first; if A fails B follows, if B times out C
        // follows, and once C fails the next poll finds the queue empty.
        val property = loaderQueues.poll()
        if (property != null) {
            AdsviseSettings.pixel.info(source = this.sourceName) {
                "poll { type: ${property.unitType.name}, q-count: ${this@InterstitialAdsviser.loaderQueues.size}, pid: ${property.placementID}, v-interval: ${property.videoInterval} }"
            }
            currentLoader = loaderFactory(property)
            currentLoader?.requestLoad()
            // Arming the timeout after each request limits every attempt to placementTimeout.
            startTimeout()
        } else {
            AdsviseSettings.pixel.info(source = this.sourceName) {
                "poll { queue: empty }"
            }
            // With nothing left to load, no timeout should fire and poll again.
            stopTimeout()
            this.callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.NOT_EXISTS_QUEUE, AdsviserNetworkUnit.UNKNOWN))
        }
    }

    private fun startTimeout() {
        // Removing before posting keeps a single pending timeout, so a retry does not leave an
        // earlier attempt's timer running.
        runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.onFailure { AdsviseSettings.pixel.error(it, this.sourceName) { "startTimeout::leakHandler.removeCallbacks::exception" } }
        AdsviseSettings.pixel.info(source = this.sourceName) { "startTimeout 'LeakHandler started($placementTimeout)'" }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        AdsviseSettings.pixel.info(source = this.sourceName) { "stopTimeout 'LeakHandler removed'" }
        runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.onFailure { AdsviseSettings.pixel.error(it, this.sourceName) { "stopTimeout::leakHandler.removeCallbacks::exception" } }
    }

    fun onDestroy() {
        // Destroy runs even once the activity is gone, and loader exceptions are logged
        // instead of thrown into the host's lifecycle.
        stopTimeout()
        runCatching {
            this.currentLoader?.onDestroy()
        }.onFailure {
            AdsviseSettings.pixel.error(source = this.sourceName) { "onDestroy::exception '$it'" }
        }
        // The reference is cleared even when the loader's onDestroy threw.
        this.currentLoader = null
    }

    fun onResume() {
        if (this.weakActivity.get()?.isAlive() != true) return
        runCatching {
            this.currentLoader?.onResume()
        }.onFailure {
            AdsviseSettings.pixel.error(source = this.sourceName) { "onResume::exception '$it'" }
        }
    }

    fun onPause() {
        if (this.weakActivity.get()?.isAlive() != true) return
        runCatching {
            this.currentLoader?.onPause()
        }.onFailure {
            AdsviseSettings.pixel.error(source = this.sourceName) { "onPause::exception '$it'" }
        }
    }

    /**
     * After the chain is exhausted, another call reports NOT_EXISTS_QUEUE at once, because the
     * queue is not refilled.
     */
    fun requestAD() {
        if (this.weakActivity.get()?.isAlive() != true) return
        this.poll()
    }

    override fun onLoaded(unitType: InterstitialUnit, networkUnit: AdsviserNetworkUnit) {
        stopTimeout()
        if (this.weakActivity.get()?.isAlive() != true) return
        // Without a current loader there is nothing to hand to the host, so the next property is
        // polled instead.
        val loader = currentLoader ?: return poll()
        AdsviseSettings.pixel.info(source = this.sourceName) {
            "onLoaded { loader: ${loader.loaderName}, unitType: ${unitType.name}, network: ${networkUnit.name} }"
        }
        // The loader stays as currentLoader, so later onResume, onPause and onDestroy calls still
        // reach it.
        this.callback.onLoaded(loader, unitType, networkUnit)
    }

    override fun onOpened() {
        AdsviseSettings.pixel.info(source = this.sourceName) {
            "onOpened { loader: ${currentLoader?.loaderName} }"
        }
        // Opening also clears the timer, so a pending timeout does not destroy an ad that is
        // already showing.
        stopTimeout()
        if (this.weakActivity.get()?.isAlive() != true) return
        this.callback.onOpened()
    }

    override fun onClosed(isComplete: Boolean) {
        AdsviseSettings.pixel.info(source = this.sourceName) {
            "onClosed { loader: ${currentLoader?.loaderName}, isComplete: $isComplete }"
        }
        if (this.weakActivity.get()?.isAlive() != true) return
        // The host receives a close as onComplete, carrying the loader's isComplete flag.
        this.callback.onComplete(isComplete)
    }

    override fun onClicked() {
        AdsviseSettings.pixel.info(source = this.sourceName) {
            "onClicked { loader: ${currentLoader?.loaderName} }"
        }
        if (this.weakActivity.get()?.isAlive() != true) return
        this.callback.onClicked()
    }

    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(source = this.sourceName) {
            "onFailed { loader: ${currentLoader?.loaderName}, error: $error }"
        }
        stopTimeout()
        if (this.weakActivity.get()?.isAlive() != true) return
        // A blocked error stops the whole chain: if A is blocked while B and C are still queued,
        // both are discarded and the host gets BLOCKED with the error's network unit.
        if (error.isBlocked) {
            this.currentLoader?.onDestroy()
            this.currentLoader = null
            loaderQueues.clear()
            this.callback.onFailed(
                AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, error.adsviserNetworkUnit)
            )
            return
        }
        // Any other error moves on to the next queued property.
        this.currentLoader?.onDestroy()
        this.currentLoader = null
        poll()
    }

    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread; handleMessage is
     * empty because only posted runnables are used.
     */
    class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
        }
    }
}
