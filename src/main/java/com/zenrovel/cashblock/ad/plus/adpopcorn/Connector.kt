/*
 * Maps each requested ad size to an ADPlusNativeViewBinder that tells the AdPopcorn mediation
 * which layout resource to use and which view ids inside it hold the icon, title, body,
 * call-to-action and, for the larger sizes, the main image. Each branch builds an
 * AdPopcornNativeViewBinder from a size-specific layout and container id, adds the child view ids,
 * and wraps the result in an ADPlusNativeViewBinder. No state is kept between calls, so every
 * request builds a fresh binder.
 */
package com.zenrovel.cashblock.ad.plus.adpopcorn

import com.lorsatra.wplay.R
import com.zenrovel.cashblock.ad.plus.basement.ADPlusNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.IADPlusConnect
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder

class Connector : IADPlusConnect {

    private val sourceName = "Connector#ADPLUS#Mediation#AdPopcorn"

    override val mediation: IADPlusConnect.Mediation = IADPlusConnect.Mediation.ADPOPCORN

    /**
     * The when is the return value and has no else branch, so adding a new Size value stops this
     * from compiling until it gets its own branch here.
     */
    override fun requestNativeViewBinder(size: IADPlusConnect.Size): ADPlusNativeViewBinder {
        return when (size) {
            // The 320x50 binder sets no main image id, so this small layout binds only the icon,
            // title, body and call-to-action views.
            IADPlusConnect.Size.W320XH50 -> {
                // Every id passed in a branch carries the same size suffix as that branch's
                // layout; keep the suffixes matched when editing so each view id comes from the
                // layout being bound.
                ADPlusNativeViewBinder.Builder()
                    .setAdPopcornNativeViewBinder(
                        AdPopcornNativeViewBinder.Builder(
                            R.layout.acb_ad_plus_layout_native_adpopcorn_320x50,
                            R.id.ad_plus_native_view_adpopcorn_container_320x50
                        )
                            .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_320x50)
                            .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_320x50)
                            .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_320x50)
                            .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_320x50)
                            .build()
                    )
                    .build()
            }
            // DYNAMIC shares the 320x100 layout and ids, so a dynamic request renders exactly like
            // a 320x100 one.
            IADPlusConnect.Size.W320XH100, IADPlusConnect.Size.DYNAMIC -> {
                ADPlusNativeViewBinder.Builder()
                    .setAdPopcornNativeViewBinder(
                        AdPopcornNativeViewBinder.Builder(
                            R.layout.acb_ad_plus_layout_native_adpopcorn_320x100,
                            R.id.ad_plus_native_view_adpopcorn_container_320x100
                        )
                            .setMainImageViewId(R.id.ad_plus_native_view_adpopcorn_image_320x100)
                            .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_320x100)
                            .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_320x100)
                            .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_320x100)
                            .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_320x100)
                            .build()
                    )
                    .build()
            }
            // Same five views as the 320x100 branch, including the main image, but taken from the
            // 300x250 layout.
            IADPlusConnect.Size.W300XH250 -> {
                ADPlusNativeViewBinder.Builder()
                    .setAdPopcornNativeViewBinder(
                        AdPopcornNativeViewBinder.Builder(
                            R.layout.acb_ad_plus_layout_native_adpopcorn_300x250,
                            R.id.ad_plus_native_view_adpopcorn_container_300x250
                        )
                            .setMainImageViewId(R.id.ad_plus_native_view_adpopcorn_image_300x250)
                            .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_300x250)
                            .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_300x250)
                            .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_300x250)
                            .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_300x250)
                            .build()
                    )
                    .build()
            }
            // The tallest format binds the same five views, all taken from the 320x480 layout.
            IADPlusConnect.Size.W320XH480 -> {
                ADPlusNativeViewBinder.Builder()
                    .setAdPopcornNativeViewBinder(
                        AdPopcornNativeViewBinder.Builder(
                            R.layout.acb_ad_plus_layout_native_adpopcorn_320x480,
                            R.id.ad_plus_native_view_adpopcorn_container_320x480
                        )
                            .setMainImageViewId(R.id.ad_plus_native_view_adpopcorn_image_320x480)
                            .setIconImageViewId(R.id.ad_plus_native_view_adpopcorn_icon_320x480)
                            .setTitleViewId(R.id.ad_plus_native_view_adpopcorn_title_320x480)
                            .setDescViewId(R.id.ad_plus_native_view_adpopcorn_body_320x480)
                            .setCallToActionId(R.id.ad_plus_native_view_adpopcorn_cta_320x480)
                            .build()
                    )
                    .build()
            }
        }
    }
}
