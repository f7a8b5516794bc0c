/*
 * Shows a full-screen image interstitial: requestLoad preloads the image at imageUrl through
 * Glide, and requestListener either binds the drawable into a layout inflated at construction or
 * reports onFailed with INVALID_HOUSE_AD. Binding marks the loader loaded, attaches a click
 * handler that opens landingUrl, and reports onLoaded. show then hands that layout's root to
 * InterstitialViewer and relays opened and closed events to callback, with the outcome going to
 * blockCallback. show can only succeed after a load has reached bindHouseBannerView, and the
 * lifecycle overrides only log.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import com.zenrovel.cashblock.domain.support.extension.isAlive
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialOption
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import java.lang.ref.WeakReference

internal class InterstitialHouseLoader(
    private val activity: Activity,
    private val imageUrl: String,
    private val landingUrl: String,
    private val option: InterstitialOption? = null,
    private val callback: InterstitialLoaderCallback
) : InterstitialLoaderBase() {

    private val sourceName: String = "InterstitialHouseLoader"
    /**
     * The lookups below go through this reference plus an isAlive check, so a Glide result that
     * arrives after the activity has finished does not touch views or report anything.
     */
    private val weakActivity = WeakReference(activity)

    override val loaderName: String
        get() = "InterstitialHouseLoader"
    override val networkUnitNum: Int
        get() = AdsviserNetworkUnit.HOUSE.value
    override val interstitialUnit: InterstitialUnit = InterstitialUnit.INTERSTITIAL_HOUSE

    /**
     * Inflated once in init. If the activity was not alive at construction it stays null, and
     * every later show call reports false.
     */
    private var leakView: AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding? = null

    init {
        weakActivity.get()?.let {
            if (it.isAlive()) {
                leakView = AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding.inflate(LayoutInflater.from(it))
            }
        }
    }

    /**
     * Becomes true only after the drawable has been set on the view. Both failure paths set it
     * back to false.
     */
    private var isResourceLoaded: Boolean = false

    override fun isLoaded(): Boolean {
        return isResourceLoaded
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(sourceName) { "onDestroy" }
    }

    override fun onPause() {
        AdsviseSettings.pixel.info(sourceName) { "onPause" }
    }

    override fun onResume() {
        AdsviseSettings.pixel.info(sourceName) { "onResume" }
    }

    /**
     * If the activity is gone at this point no request starts, so callback receives neither
     * onLoaded nor onFailed.
     */
    override fun requestLoad() {
        AdsviseSettings.pixel.info(sourceName) { "requestLoad" }
        weakActivity.get()?.let {
            if (it.isAlive()) {
                // preload fetches the image without a visible target, so the drawable only reaches
                // the layout through requestListener.
                Glide.with(it)
                    .load(imageUrl)
                    .listener(requestListener)
                    .preload()
            }
        }
    }

    override fun show(blockCallback: (Boolean) -> Unit) {
        AdsviseSettings.pixel.info(sourceName) { "show" }
        val shownActivity = weakActivity.get()
        // Exits before the viewer is built when there is no usable activity or view.
        if (shownActivity == null || !shownActivity.isAlive() || leakView == null) {
            blockCallback(false)
            return
        }
        weakActivity.get()?.let {
            if (it.isAlive()) {
                // If inflation was skipped because the activity was not alive at construction,
                // there is no view, and blockCallback has already reported false above.
                leakView?.let { viewBinding ->
                    if (isLoaded()) {
                        // The viewer receives the strongly held activity, not the weak one.
                        // Dismissal always reports onClosed(true).
                        InterstitialViewer.create(
                            activity, viewBinding.root,
                            object : InterstitialViewer.DismissActionCallback {
                                override fun onDismiss() {
                                    callback.onClosed(true)
                                }
                            }
                        ).show(false) { opened ->
                            if (opened) {
                                // onOpened fires only when the viewer reports a successful open,
                                // but blockCallback receives the outcome in both cases.
                                callback.onOpened()
                            }
                            blockCallback(opened)
                        }
                    } else {
                        // Reached when show is called before the image has bound, or after a load
                        // failed.
                        blockCallback(false)
                    }
                }
            }
        }
    }

    private val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            isResourceLoaded = false
            requestErrorCallback()
            // Returning false leaves the failure to Glide's normal handling instead of marking it
            // consumed.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            resource?.let { bindHouseBannerView(it) } ?: run {
                isResourceLoaded = false
                requestErrorCallback()
            }
            // As in onLoadFailed, returning false leaves the result to Glide's normal handling.
            return false
        }
    }

    private fun bindHouseBannerView(resource: Drawable) {
        AdsviseSettings.pixel.info(sourceName) { "bindHouseBannerView" }
        weakActivity.get()?.let { wActivity ->
            if (wActivity.isAlive()) {
                leakView?.let { viewBinding ->
                    viewBinding.interstitialHouseContent.apply {
                        setImageDrawable(resource)
                        // Passes this loader so the companion handler can read its landingUrl,
                        // sourceName and callback.
                        setOnClickListener { a(wActivity, this@InterstitialHouseLoader, it) }
                    }
                    // If the activity or view is unavailable here, this and onLoaded are skipped,
                    // and the loader stays unloaded with no report.
                    isResourceLoaded = true
                    callback.onLoaded(interstitialUnit, networkUnit)
                }
            }
        }
    }

    private fun requestErrorCallback() {
        weakActivity.get()?.let {
            if (it.isAlive()) {
                // Like the success path, the failure is reported only while the activity is alive.
                callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.INVALID_HOUSE_AD, networkUnit))
            }
        }
    }

    companion object {
        /**
         * The house banner's click (ClickDispatcher kind 22 calls it too).
         * Opens the landing page; the click is reported even if opening fails
         */
        internal fun a(wActivity: Activity, loader: InterstitialHouseLoader, v: View) {
            with(loader) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(landingUrl)
                    // startActivity throws when no installed app handles the VIEW intent. That
                    // error is logged below rather than propagated.
                    wActivity.startActivity(intent)
                } catch (e: Exception) {
                    AdsviseSettings.pixel.error(e, sourceName) { "onClicked" }
                } finally {
                    // Because this sits in finally, onClicked fires once per click, whether or not
                    // the landing page opened.
                    callback.onClicked()
                }
            }
        }
    }
}
