/*
 * Models each row of a feed list as a sealed hierarchy whose subtypes report an integer view type,
 * the ordinal of a ViewType constant, for a list adapter to switch on. Rows carrying an ad expose
 * it through AdHolder, and NativeAdHolder derives that ad from the wrapped NativeAd. The companion
 * turns a loaded ad into the matching row and classifies view-type integers.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain.model

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.models.CreativeBannerSdk
import com.zenvitec.selberen.benefit.core.models.CreativeWeb
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

sealed class FeedListItem {
    /**
     * View types are handled as ordinals, so reordering or inserting constants changes every
     * integer that viewType and the companion checks produce.
     */
    enum class ViewType {
        AD,
        CPS_AD,
        ARTICLE,
        REWARDED_CONTENT,
        SDK_AD,
        SDK_BANNER,
        FEED_DYNAMIC_BANNER,
        FILTER,
        FOOTER,
        HTML_AD,
        ERROR_VIEW,
        SKELETON_VIEW
    }

    /**
     * Each subtype returns the ordinal of one ViewType constant, e.g. Article gives
     * ARTICLE.ordinal, which is 2.
     */
    abstract val viewType: Int

    interface AdHolder {
        val ad: com.zenvitec.selberen.benefit.core.models.Ad
    }

    interface NativeAdHolder : AdHolder {
        val nativeAd: NativeAd

        /**
         * Implementers only supply nativeAd, and the ad is read from it on each access.
         */
        override val ad: com.zenvitec.selberen.benefit.core.models.Ad
            get() = nativeAd.ad
    }

    data class Ad(override val nativeAd: NativeAd) : FeedListItem(),
        NativeAdHolder {
        override val viewType: Int
            get() = ViewType.AD.ordinal
    }

    data class CpsAd(override val nativeAd: NativeAd) : FeedListItem(), NativeAdHolder {
        override val viewType: Int
            get() = ViewType.CPS_AD.ordinal
    }

    data class Article(val nativeArticle: NativeArticle) : FeedListItem() {
        override val viewType: Int
            get() = ViewType.ARTICLE.ordinal
    }

    data class SdkBanner(override val nativeAd: NativeAd) : FeedListItem(), NativeAdHolder {
        override val viewType: Int
            get() = ViewType.SDK_BANNER.ordinal
    }

    object FeedDynamicBanner : FeedListItem() {
        override val viewType: Int
            get() = ViewType.FEED_DYNAMIC_BANNER.ordinal
    }

    interface UiObjects

    data class Filter(
        val filters: List<String>,
    ) : FeedListItem(), UiObjects {
        override val viewType: Int
            get() = ViewType.FILTER.ordinal
    }

    object Footer : FeedListItem(), UiObjects {
        override val viewType: Int
            get() = ViewType.FOOTER.ordinal
    }

    data class HtmlAd(override val ad: com.zenvitec.selberen.benefit.core.models.Ad) : FeedListItem(), AdHolder {
        override val viewType: Int
            get() = ViewType.HTML_AD.ordinal
    }

    data class ErrorView(
        val adError: AdError,
        val message: String,
    ) : FeedListItem(), UiObjects {
        override val viewType: Int
            get() = ViewType.ERROR_VIEW.ordinal
    }

    object SkeletonView : FeedListItem(), UiObjects {
        override val viewType: Int
            get() = ViewType.SKELETON_VIEW.ordinal
    }

    companion object {
        /**
         * Picks the row type from the ad's creative and CPS flag; unitId is only passed on to
         * NativeAd.fromAd.
         */
        fun getFeedListItemFromAd(
            unitId: String,
            ad: com.zenvitec.selberen.benefit.core.models.Ad,
        ): FeedListItem {
            // Branches are tried in order, so creative type wins over the CPS flag: a CPS ad with
            // a CreativeWeb creative becomes HtmlAd, not CpsAd. An ad matching no earlier branch
            // becomes a plain Ad.
            return when {
                ad.creative is CreativeWeb -> HtmlAd(ad)

                ad.creative is CreativeBannerSdk -> {
                    SdkBanner(NativeAd.fromAd(ad, unitId))
                }

                ad.isCps() -> {
                    CpsAd(NativeAd.fromAd(ad, unitId))
                }
                else -> {
                    Ad(NativeAd.fromAd(ad, unitId))
                }
            }
        }

        @JvmStatic
        fun isNativeAdHolderViewType(viewType: Int): Boolean {
            // True for AD (0), CPS_AD (1) and SDK_BANNER (5); HTML_AD rows hold an ad but give
            // false, as HtmlAd is not a NativeAdHolder.
            return viewType in
                listOf(
                    ViewType.AD.ordinal,
                    ViewType.CPS_AD.ordinal,
                    ViewType.SDK_BANNER.ordinal,
                )
        }

        @JvmStatic
        fun isUiViewType(viewType: Int): Boolean {
            // Covers filter, footer and error rows; SKELETON_VIEW implements UiObjects yet gives
            // false here.
            return viewType in
                listOf(
                    ViewType.FILTER.ordinal,
                    ViewType.FOOTER.ordinal,
                    ViewType.ERROR_VIEW.ordinal,
                )
        }
    }
}
