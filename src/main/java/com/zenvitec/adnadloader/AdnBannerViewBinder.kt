/*
 * Gathers the views an ad banner is drawn into, plus an optional event listener. The Builder needs
 * the outer FrameLayout and the media container, while the title, body, icon, call-to-action,
 * sponsored layout and listener stay null unless set. Instances come only from build(), which
 * passes the builder's current values to the private constructor, and setters return the same
 * builder for chaining.
 */
package com.zenvitec.adnadloader

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.adnadloader.SdkBannerProvider.BannerAdEventListener

/**
 * mediaViewContainer is the fifth parameter, between iconView and ctaView, and build() passes its
 * values by position.
 */
class AdnBannerViewBinder private constructor(val containerView: FrameLayout,
                                                  val titleTextView: TextView?,
                                                  val bodyTextView: TextView?,
                                                  val iconView: ImageView?,
                                                  val mediaViewContainer: ViewGroup,
                                                  val ctaView: TextView?,
                                                  val bannerAdEventListener: BannerAdEventListener?,
                                                  val sponsoredLayout: ViewGroup?) {
    /**
     * As a data class, its equals and hashCode compare only the two required views.
     */
    data class Builder(val containerView: FrameLayout,
                       val mediaViewContainer: ViewGroup) {

        private var titleTextView: TextView? = null
        private var bodyTextView: TextView? = null
        private var iconView: ImageView? = null
        private var ctaView: TextView? = null
        private var bannerAdEventListener: BannerAdEventListener? = null
        private var sponsoredLayout: ViewGroup? = null

        fun setTitleTextView(titleTextView: TextView?) = this.also { it.titleTextView = titleTextView }

        fun setProfileNameTextView(profileNameTextView: TextView?) = this.also { it }

        fun setBodyTextView(bodyTextView: TextView?) = this.also { it.bodyTextView = bodyTextView }

        fun setIconView(iconView: ImageView?) = this.also { it.iconView = iconView }


        fun setCtaView(ctaView: TextView?) = this.also { it.ctaView = ctaView }

        /**
         * The listener is stored as given, and null means none is held.
         */
        fun setBannerAdEventListener(bannerAdEventListener: BannerAdEventListener?) = this.also { it.bannerAdEventListener = bannerAdEventListener }

        fun setSponsoredLayout(sponsoredLayout: ViewGroup?) = this.also { it.sponsoredLayout = sponsoredLayout }


        /**
         * Arguments are positional, so swapping two values of the same type, such as titleTextView
         * and bodyTextView, would still compile but bind the wrong views.
         */
        fun build(): AdnBannerViewBinder = AdnBannerViewBinder(containerView, titleTextView, bodyTextView, iconView, mediaViewContainer, ctaView, bannerAdEventListener, sponsoredLayout)
    }
}
