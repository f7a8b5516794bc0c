package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerUnitSize
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerBannerHouseBinding
import java.lang.ref.WeakReference

/**
 * Shows the app's own banner: the image at imageUrl, opening landingUrl on click.
 */
internal class BannerHouseLoader(
    context: Context,
    override val bannerUnitSize: BannerUnitSize,
    private val imageUrl: String,
    private val landingUrl: String,
    private val callback: BannerLoaderCallback,
) : BannerLoaderBase() {

    private val sourceName: String = "BannerHouseLoader"
    private val weakContext = WeakReference(context)
    private var binding: AcbLibraryComponentAdsviseContainerBannerHouseBinding? = null

    override val loaderName: String
        get() = "BannerHouseLoader"

    override fun requestLoad() {
        AdsviseSettings.pixel.info(sourceName) { "requestLoad" }
        val context = weakContext.get() ?: return
        // An empty image url cannot load, so it fails at once instead of waiting for the timeout.
        if (imageUrl.isEmpty()) {
            requestErrorCallback()
            return
        }
        binding = AcbLibraryComponentAdsviseContainerBannerHouseBinding.inflate(LayoutInflater.from(context)).also {
            Glide.with(context)
                .load(imageUrl)
                .listener(requestListener)
                .into(it.bannerHouseContent)
        }
    }

    override fun onResume() {
        AdsviseSettings.pixel.info(sourceName) { "onResume" }
    }

    override fun onPause() {
        AdsviseSettings.pixel.info(sourceName) { "onPause" }
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(sourceName) { "onDestroy" }
        binding = null
    }

    private val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            requestErrorCallback()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            binding?.let { viewBinding ->
                viewBinding.bannerHouseContent.setOnClickListener { a(this@BannerHouseLoader, it) }
                callback.onLoaded(viewBinding.root, AdsviserNetworkUnit.HOUSE)
            } ?: requestErrorCallback()
            return false
        }
    }

    private fun requestErrorCallback() {
        weakContext.get()?.let {
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.INVALID_HOUSE_AD, AdsviserNetworkUnit.HOUSE))
        }
    }

    /**
     * Opens the landing page; the click is reported even if opening fails.
     */
    private fun onHouseClicked(view: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
        } catch (e: Exception) {
            AdsviseSettings.pixel.error(e, sourceName) { "onClicked" }
        } finally {
            callback.onClicked()
        }
    }

    companion object {
        /** The house banner's click handler, as the shared click dispatchers call it. */
        @JvmStatic
        fun a(loader: BannerHouseLoader, view: View) {
            loader.onHouseClicked(view)
        }
    }
}
