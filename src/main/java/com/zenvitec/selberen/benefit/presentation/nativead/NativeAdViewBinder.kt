/*
 * Binds a NativeAd to a set of caller-supplied views. The Builder collects the two required views
 * and any optional ones. bind() fills them from the ad and hands the media view, the clickable
 * views and the ad itself to NativeAdView. For image creatives the title, icon and description are
 * hidden and left out of the clickable set; for all other creatives they are shown, filled and
 * made clickable. A listener created on each bind rebinds the CTA presenter when the ad is clicked
 * or participated in. bind() keeps only the latest ad and listener, so that unbind() can detach
 * them.
 */
package com.zenvitec.selberen.benefit.presentation.nativead

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.core.models.Creative
import com.zenvitec.selberen.benefit.presentation.BuzzImageLoader
import com.zenvitec.selberen.benefit.presentation.media.CtaPresenter
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.selberen.benefit.presentation.theme.CtaView
import com.zenvitec.imageloader.Options
import com.zenvitec.imageloader.imageLoaderOptions

/**
 * Reachable only through Builder; nativeAdView and mediaView are required, and each other view may
 * be null, in which case the binder skips it.
 */
class NativeAdViewBinder private constructor(
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<View>
) {
    /**
     * The ad from the most recent bind(), kept so unbind() knows which ad to remove the listener
     * from.
     */
    private var currentNativeAd: NativeAd? = null
    private var listener: NativeAdEventListener? = null

    fun bind(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        // A null creative counts as not an image, so such ads take the text branch below.
        val isImageCreative = ad.creative?.type == Creative.Type.IMAGE
        mediaView.creative = ad.creative

        var ctaPresenter: CtaPresenter? = null

        // A presenter exists only when a ctaView was set; otherwise it stays null and every later
        // ctaPresenter?.bind call does nothing.
        ctaView?.let { ctaView ->
            ctaPresenter = CtaPresenter(ctaView)
            // The first CTA bind is posted to the view's UI queue, so it runs after bind() returns
            // rather than inline.
            ctaView.post { ctaPresenter?.bind(nativeAd) }
        }

        // The list accepts nulls so that absent optional views can be added freely; filterNotNull
        // removes them before hand-off.
        val listeningViews = mutableListOf<View?>(
            ctaView,
            mediaView,
            sponsoredLayout
        ).apply {
            addAll(clickableViews)
        }

        if (isImageCreative) {
            titleTextView?.visibility = View.GONE
            iconImageView?.visibility = View.GONE
            descriptionTextView?.visibility = View.GONE
        } else {
            titleTextView?.visibility = View.VISIBLE
            iconImageView?.visibility = View.VISIBLE
            descriptionTextView?.visibility = View.VISIBLE

            titleTextView?.text = ad.title
            descriptionTextView?.let {
                descriptionTextView.maxLines
                // A trailing newline is appended, so the view always gets one more line than the
                // ad's own description.
                descriptionTextView.text = "${ad.description}\n"
            }

            if (iconImageView != null) {
                BuzzImageLoader(iconImageView.context).displayImage(
                    ad.iconUrl,
                    iconImageView,
                    imageLoaderOptions {
                        imageLoaderListener = object : Options.ImageLoaderListener {
                            // INVISIBLE keeps the icon's layout space while it loads, whereas GONE
                            // on error collapses that space.
                            override fun onStart() {
                                iconImageView.visibility = View.INVISIBLE
                            }

                            override fun onSuccess() {
                                iconImageView.visibility = View.VISIBLE
                            }

                            override fun onError(e: Exception) {
                                iconImageView.visibility = View.GONE
                            }
                        }
                    }
                )
            }

            // Text and icon views become clickable only for non-image creatives, matching their
            // visibility above.
            listeningViews.apply {
                add(titleTextView)
                add(iconImageView)
                add(descriptionTextView)
            }
        }

        nativeAdView.mediaView = mediaView
        nativeAdView.clickableViews = listeningViews.filterNotNull()
        nativeAdView.nativeAd = nativeAd

        listener = object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}

            override fun onClicked(nativeAd: NativeAd) {
                ctaPresenter?.bind(nativeAd)
            }

            // After participation the CTA is rebound once more, one second later, on a Handler
            // tied to the calling thread's Looper, and then this listener unregisters itself so
            // later events no longer reach this presenter.
            override fun onParticipated(nativeAd: NativeAd) {
                // Rebind the CTA after a short delay
                Handler().postDelayed({ ctaPresenter?.bind(nativeAd) }, 1000L)
                nativeAd.removeNativeAdEventListener(this)
            }

            override fun onRewardRequested(nativeAd: NativeAd) {}

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {}
        }

        // The non-null assertion holds because listener was assigned just above.
        nativeAd.addNativeAdEventListener(listener!!)
        currentNativeAd = nativeAd
    }

    /**
     * The view is always cleared, but the listener is removed and the stored pair reset only when
     * both an ad and a listener are held; a second unbind() therefore only clears the view again.
     */
    fun unbind() {
        nativeAdView.nativeAd = null
        nativeAdView.clearClickableViews()

        currentNativeAd?.let {
            listener?.let { nativeAdEventListener ->
                it.removeNativeAdEventListener(nativeAdEventListener)
                currentNativeAd = null
                listener = null
            }
        }
    }

    data class Builder(private val nativeAdView: NativeAdView, private val mediaView: MediaView) {
        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        /**
         * Views are kept in insertion order and duplicates are not filtered; they follow the CTA,
         * media and sponsored views in the final clickable list.
         */
        private val clickableViews: ArrayList<View> = ArrayList()

        fun addClickableView(view: View) = apply {
            this.clickableViews.add(view)
        }

        fun build() = NativeAdViewBinder(
            nativeAdView = nativeAdView,
            mediaView = mediaView,
            ctaView = ctaView,
            titleTextView = titleTextView,
            descriptionTextView = descriptionTextView,
            iconImageView = iconImageView,
            sponsoredLayout = sponsoredLayout,
            clickableViews = clickableViews
        )

        fun ctaView(ctaView: CtaView) = apply {
            this.ctaView = ctaView
        }

        /**
         * Stores into the same field as the other overload, so the media CtaView must be
         * assignable to the theme CtaView type.
         */
        @Deprecated("Use com.zenvitec.selberen.benefit.presentation.theme.CtaView instead.")
        fun ctaView(ctaView: com.zenvitec.selberen.benefit.presentation.media.CtaView) = apply {
            this.ctaView = ctaView
        }

        fun titleTextView(titleTextView: TextView) = apply {
            this.titleTextView = titleTextView
        }

        fun descriptionTextView(descriptionTextView: TextView) = apply {
            this.descriptionTextView = descriptionTextView
        }

        fun iconImageView(iconImageView: ImageView) = apply {
            this.iconImageView = iconImageView
        }

        /**
         * The layout given here is stored as sponsoredLayout and always joins the clickable views
         * when it is set.
         */
        fun sponsoredLayout(adChoiceLayout: ViewGroup) = apply {
            this.sponsoredLayout = adChoiceLayout
        }
    }
}
