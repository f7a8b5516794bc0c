/*
 * Runs a waterfall over a list of banner properties, loading one ad loader at a time and
 * forwarding the first success to the callback. Each attempt takes the next property from a queue,
 * builds a loader for it, starts the load and schedules a main-thread timeout. A failure or a
 * timeout destroys the current loader and moves on to the next property. A blocked error clears
 * the queue and reports BLOCKED instead. The expected order is construction, which fills the
 * queue, then requestAD, with onResume, onPause and onDestroy forwarded to whichever loader is
 * current.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerHouseLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoaderBase
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoaderCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerNativeLoader
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * placementTimeout is the delay in milliseconds given to postDelayed for each loader attempt, so
 * the 5000 default allows five seconds per property.
 */
internal class BannerAdsviser(
    private val context: Context,
    private val placementAppKey: String,
    private val properties: List<BannerProperty>,
    private val placementTimeout: Long = 5000L,
    private val ageVerifier: AgeVerifier,
    private val callback: BannerCallback
) : BannerLoaderCallback {

    private val sourceName = "BannerAdsviser"

    /**
     * Properties are queued in list order and taken first in, first out. Nothing refills the
     * queue, so each property gets at most one attempt per instance.
     */
    private val loaderQueues: Queue<BannerProperty> = LinkedList()
    private val weakContext = WeakReference(context)
    /**
     * Holds the loader whose load is in flight. It is set to null whenever an attempt ends by
     * failure or timeout.
     */
    private var currentLoader: BannerLoaderBase? = null

    /**
     * Counts the properties passed in at construction, not the entries still waiting in the queue.
     */
    val propertySize = properties.size
    private val leakHandler = LeakHandler()
    /**
     * A single Runnable instance is kept so removeCallbacks can find and cancel the pending
     * timeout.
     */
    private val timeoutRunnable = Runnable { onTimeout() }

    init {
        // Both branches of fillLoaderQueue enqueue the property, so every property is added as
        // long as the context can be read.
        properties.forEach { fillLoaderQueue(it) }
        AdsviseSettings.pixel.info(source = sourceName, message = {
            val queueDetail = "{ queueCount: ${loaderQueues.size}, queue: ${loaderQueues.toString()} }"
            "init::makeQueue $queueDetail"
        })
    }

    override fun onClicked() {
        AdsviseSettings.pixel.info(source = sourceName, message = { "onClicked" })
        weakContext.get()?.let {
            callback.onClicked()
        }
    }

    /**
     * The timeout is cancelled first so it cannot fire and poll a second time while this failure
     * is being handled.
     */
    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(source = sourceName, message = {
            "onFailed { loader: ${currentLoader?.loaderName}, error: $error }"
        })
        stopTimeout()
        weakContext.get()?.let { _ ->
            if (error.isBlocked) {
                currentLoader?.onDestroy()
                currentLoader = null
                loaderQueues.clear()
                val errorState = AdsviserErrorUnit.of(errorUnit = AdsviserErrorUnit.BLOCKED, networkUnit = AdsviserNetworkUnit.UNKNOWN)
                callback.onFailed(error = errorState)
            } else {
                currentLoader?.onDestroy()
                currentLoader = null
                // This retries with the next property. If none remain, poll reports
                // NOT_EXISTS_QUEUE.
                poll()
            }
        }
    }

    override fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit) {
        stopTimeout()
        weakContext.get()?.let {
            currentLoader?.let { loader ->
                AdsviseSettings.pixel.info(source = sourceName, message = {
                    "onLoaded { loader: ${loader.loaderName}, network: ${networkUnit.name} }"
                })
                // The callback receives the size taken from the loader that succeeded. When no
                // current loader is set, the Elvis branch polls the next property instead.
                callback.onLoaded(view, loader.bannerUnitSize, networkUnit)
            } ?: poll()
        }
    }

    // region -- making queue

    private fun fillLoaderQueue(bannerProperty: BannerProperty) {
        this.weakContext.get()?.let {
            when (bannerProperty.unitSize) {
                BannerUnitSize.DYNAMIC -> {
                    loaderQueues.add(bannerProperty)
                }
                else -> {
                    loaderQueues.add(bannerProperty)
                }
            }
        }
    }

    // endregion

    // region -- poll

    private fun poll() {
        this.weakContext.get()?.let {
            // The age check runs before each attempt. When it fails, the method returns without
            // taking a property or starting a timeout, so the queue stays as it was.
            if (!this.ageVerifier.isVerified()) {
                this.callback.onNeedAgeVerification()
                return
            }

            loaderQueues.poll()?.let { property ->
                AdsviseSettings.pixel.info(source = sourceName, message = {
                    val logDetail = "{ queueCount: ${loaderQueues.size}, bannerSize: ${property.unitSize.name}, placementID: ${property.placementId} }"
                    "poll $logDetail"
                })
                // loaderFactory returns null when the context cannot be read. In that case no load
                // is requested, but the timeout is still started, and the next property is tried
                // after placementTimeout.
                currentLoader = loaderFactory(property).also {
                    it?.requestLoad()
                }
                // Each attempt gets a fresh timeout. For example, three properties that never
                // respond take about 3 × 5000 = 15000 ms before the empty-queue failure is
                // reported.
                startTimeout()
            } ?: let {
                AdsviseSettings.pixel.info(source = sourceName) { "poll { queue: empty }" }
                stopTimeout()
                val errorState = AdsviserErrorUnit.of(errorUnit = AdsviserErrorUnit.NOT_EXISTS_QUEUE, networkUnit = AdsviserNetworkUnit.UNKNOWN)
                callback.onFailed(error = errorState)
            }
        }
    }

    // endregion

    // region -- timeout

    private fun startTimeout() {
        kotlin.runCatching {
            // Any earlier timeout is removed first so that at most one timeout is pending at a
            // time.
            leakHandler.removeCallbacks(timeoutRunnable)
        }.onFailure {
            AdsviseSettings.pixel.error(it, sourceName) { "startTimeout::leakHandler.removeCallbacks::exception" }
        }
        AdsviseSettings.pixel.info(source = sourceName, message = {
            "startTimeout 'LeakHandler started($placementTimeout)'"
        })
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        AdsviseSettings.pixel.info(source = sourceName) { "stopTimeout 'LeakHandler removed'" }
        kotlin.runCatching {
            leakHandler.removeCallbacks(timeoutRunnable)
        }.onFailure {
            AdsviseSettings.pixel.error(it, sourceName) { "stopTimeout::leakHandler.removeCallbacks::exception" }
        }
    }

    private fun onTimeout() {
        AdsviseSettings.pixel.info(
            source = sourceName
        ) { "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }" }
        // The timed-out loader is destroyed and cleared before polling, so the next attempt starts
        // with a new currentLoader.
        currentLoader?.onDestroy()
        currentLoader = null
        weakContext.get()?.let {
            poll()
        }
    }

    // endregion

    // region -- AD Lifecycle: onResume, onPause, and onDestroy.

    fun requestAD() {
        // Starts the waterfall with the head of the queue.
        weakContext.get()?.let {
            poll()
        }
    }

    fun onResume() {
        weakContext.get()?.let {
            // Exceptions thrown by the loader's lifecycle call are logged rather than passed on to
            // the caller.
            runCatching {
                currentLoader?.onResume()
            }.onFailure {
                AdsviseSettings.pixel.error(source = sourceName) { "onResume::exception '$it'" }
            }
        }
    }

    fun onPause() {
        weakContext.get()?.let {
            runCatching {
                currentLoader?.onPause()
            }.onFailure {
                AdsviseSettings.pixel.error(source = sourceName) { "onPause::exception '$it'" }
            }
        }
    }

    /**
     * The pending timeout is removed and the current loader released; the queue is left unchanged.
     */
    fun onDestroy() {
        stopTimeout()
        // Teardown errors from the loader are logged and not rethrown, so the timeout above is
        // removed whatever happens.
        runCatching {
            currentLoader?.onDestroy()
        }.onFailure {
            AdsviseSettings.pixel.error(source = sourceName) { "onDestroy::exception '$it'" }
        }
    }

    // endregion

    private fun loaderFactory(property: BannerProperty): BannerLoaderBase? {
        return weakContext.get()?.let {
            // The unit type chooses the loader class. BANNER also passes mediation extras, and
            // HOUSE uses the property's image and landing URLs instead of the placement key and
            // ID.
            when (property.unitType) {
                BannerUnit.BANNER -> {
                    BannerLoader(
                        context,
                        placementAppKey,
                        property.placementId,
                        property.unitSize,
                        property.mediationExtra,
                        this
                    )
                }
                BannerUnit.NATIVE -> {
                    BannerNativeLoader(context, placementAppKey, property.placementId, property.unitSize, this)
                }
                BannerUnit.HOUSE -> {
                    BannerHouseLoader(context, property.unitSize, property.houseImageUrl, property.houseLandingUrl, this)
                }
            }
        } ?: null
    }

    // Main-thread handler used only to schedule the placement timeout.
    class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

        }
    }
}
