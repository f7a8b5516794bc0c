/*
 * Collects the views of a promotion layout through a builder, then attaches and detaches a
 * FeedPromotionView over them. The native ad view and media view are required, while the CTA,
 * title, description, icon and sponsored views are optional, and extra clickable views can be
 * added. bind() marks the native ad view as showing a feed promotion and creates the
 * FeedPromotionView, which performs all wiring in its constructor. unbind() reverses the flag and
 * clears that instance.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.presentation.theme.CtaView
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView

class FeedPromotionViewBinder private constructor(
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<View>
) {
    private var feedPromotionView: FeedPromotionView? = null

    /**
     * As a data class, its equals, hashCode and copy cover only nativeAdView and mediaView, not
     * the optional views set through the setters.
     */
    data class Builder(val nativeAdView: NativeAdView, val mediaView: MediaView) {
        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var adChoiceLayout: ViewGroup? = null
        private val customClickableViews = mutableListOf<View>()

        fun ctaView(ctaView: CtaView?) = apply { this.ctaView = ctaView }
        fun titleTextView(titleTextView: TextView?) = apply { this.titleTextView = titleTextView }
        fun descriptionTextView(descriptionTextView: TextView?) = apply { this.descriptionTextView = descriptionTextView }
        fun iconImageView(iconImageView: ImageView?) = apply { this.iconImageView = iconImageView }
        fun sponsoredLayout(adChoiceLayout: ViewGroup?) = apply { this.adChoiceLayout = adChoiceLayout }
        /**
         * Appends without deduplication, so a view added twice appears twice in the clickable
         * list.
         */
        fun addClickableView(view: View) = apply { customClickableViews.add(view) }

        /**
         * Passes the builder's own mutable list, so views added to this builder later also reach
         * binders built earlier.
         */
        fun build() = FeedPromotionViewBinder(
            nativeAdView = nativeAdView,
            mediaView = mediaView,
            ctaView = ctaView,
            titleTextView = titleTextView,
            descriptionTextView = descriptionTextView,
            iconImageView = iconImageView,
            sponsoredLayout = adChoiceLayout,
            clickableViews = customClickableViews
        )
    }

    /**
     * Clears any creative on the media view before FeedPromotionView sets its drawable, and stores
     * the new instance so unbind() can clear it.
     */
    fun bind(feedPromotion: FeedPromotion) {
        nativeAdView.feedPromotionView = true

        mediaView.setCreative(null)

        feedPromotionView = FeedPromotionView(
            feedPromotion = feedPromotion,
            nativeAdView = nativeAdView,
            mediaView = mediaView,
            ctaView = ctaView,
            titleTextView = titleTextView,
            descriptionTextView = descriptionTextView,
            iconImageView = iconImageView,
            sponsoredLayout = sponsoredLayout,
            customClickableViews = clickableViews,
        )
    }

    /**
     * Also removes the native ad view's listener directly, so the listener is removed even when
     * nothing is bound.
     */
    fun unbind() {
        nativeAdView.feedPromotionView = false
        nativeAdView.setOnClickListener(null)

        feedPromotionView?.clear()
        feedPromotionView = null
    }
}
