/*
 * Builds the native ad view for this screen and relays the ad's events to optional listeners.
 * `getView` must run before `bind`, because `bind` reads the lateinit `adView` that `getView`
 * inflates. `getView` also asks `initCtaView` whether the CTA view is already prepared, and that
 * answer decides how `bind` wires it. `bind` registers this holder on the ad, attaches the title,
 * description, icon, media and CTA views through `NativeAdViewBinder`, and installs a video
 * listener. Ad callbacks are passed to `nativeAdListener`, and video callbacks are passed to
 * `videoEventListener`.
 */
package com.zenvitec.selberen.benefit.pop.presentation

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.presentation.media.CtaPresenter
import com.zenvitec.selberen.benefit.presentation.media.DefaultCtaView
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.selberen.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.selberen.benefit.presentation.video.VideoEventListener

open class DefaultPopNativeAdViewHolder(private val context: Context) : NativeAdEventListener {
    private var nativeAdListener: NativeAdEventListener? = null
    private var videoEventListener: VideoEventListener? = null

    private lateinit var adView: NativeAdView
    /**
     * Holds the value `initCtaView` returned during the latest `getView`. When it is false, the
     * binder drives the CTA view. When it is true, `bindCtaView` presents the CTA and the view is
     * only registered as clickable.
     */
    private var ctaViewInitialized: Boolean = false

    fun bind(nativeAd: NativeAd) {
        // Removing the listener before adding it keeps one registration when the same ad is bound
        // again, so each event reaches `nativeAdListener` once.
        nativeAd.removeNativeAdEventListener(this)
        nativeAd.addNativeAdEventListener(this)

        // Each `!!` throws `NullPointerException` if the inflated layout lacks that id.
        val mediaView = adView.findViewById<MediaView>(R.id.mediaView)!!
        val textTitle = adView.findViewById<TextView>(R.id.textTitle)!!
        val imageIcon = adView.findViewById<ImageView>(R.id.imageIcon)!!
        val textDescription = adView.findViewById<TextView>(R.id.textDescription)!!
        val ctaView = adView.findViewById<DefaultCtaView>(R.id.ctaView)!!

        val builder = NativeAdViewBinder.Builder(adView, mediaView)
            .titleTextView(textTitle)
            .descriptionTextView(textDescription)
            .iconImageView(imageIcon)

        if (!ctaViewInitialized) {
            builder.ctaView(ctaView)
        } else {
            bindCtaView(nativeAd, ctaView)
            builder.addClickableView(ctaView)
        }

        builder.build()
            .bind(nativeAd)

        // A new wrapper is installed on every bind. It reads `videoEventListener` when an event
        // fires, so a listener set after `bind` still receives events.
        mediaView.setVideoEventListener(object : VideoEventListener {
            override fun onVideoStarted() {
                videoEventListener?.onVideoStarted()
            }

            override fun onVideoEnded() {
                videoEventListener?.onVideoEnded()
            }

            override fun onLanding() {
                videoEventListener?.onLanding()
            }

            override fun onResume() {
                videoEventListener?.onResume()
            }

            override fun onPause() {
                videoEventListener?.onPause()
            }

            override fun onReplay() {
                videoEventListener?.onReplay()
            }

            override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                // The toast appears only when a message exists, but the listener is notified
                // either way.
                errorMessage?.let {
                    Toast.makeText(mediaView.context, errorMessage, Toast.LENGTH_SHORT).show()
                }
                videoEventListener?.onError(videoErrorStatus, errorMessage)
            }
        })
    }

    /**
     * Subclasses can override this to present the CTA some other way. It runs only when
     * `initCtaView` returned true.
     */
    open fun bindCtaView(nativeAd: NativeAd, ctaView: DefaultCtaView) {
        CtaPresenter(ctaView).bind(nativeAd)
    }

    fun getView(): NativeAdView {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent and replaces any earlier `adView`, so `bind`
        // always uses the most recently created view.
        adView = inflater.inflate(R.layout.bz_view_feed_ad, null, false) as NativeAdView

        // If the layout has no CTA view, `ctaViewInitialized` keeps its previous value.
        adView.findViewById<DefaultCtaView>(R.id.ctaView)?.let {
            ctaViewInitialized = initCtaView(it)
        }

        return adView
    }

    override fun onClicked(nativeAd: NativeAd) {
        nativeAdListener?.onClicked(nativeAd)
    }

    override fun onImpressed(nativeAd: NativeAd) {
        nativeAdListener?.onImpressed(nativeAd)
    }

    override fun onParticipated(nativeAd: NativeAd) {
        nativeAdListener?.onParticipated(nativeAd)
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
        nativeAdListener?.onRewardRequested(nativeAd)
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
        nativeAdListener?.onRewarded(nativeAd, nativeAdRewardResult)
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnNativeAdListener(nativeAdEventListener: NativeAdEventListener) {
        this.nativeAdListener = nativeAdEventListener
    }

    fun setVideoEventListener(videoEventListener: VideoEventListener) {
        this.videoEventListener = videoEventListener
    }

    /**
     * Returning false leaves CTA handling to `NativeAdViewBinder`.
     */
    open fun initCtaView(ctaView: DefaultCtaView): Boolean {
        return false
    }
}
