package com.zenvitec.adnadloader

import android.content.Context
import android.view.View
import io.reactivex.Single

/**
 * One ad network's banner: load fetches the ad view, bind puts it into the binder's layout, and the
 * lifecycle calls follow the host screen.
 */
interface SdkBannerProvider {

    fun load(context: Context): Single<View>

    fun bind(context: Context, viewBinder: AdnBannerViewBinder)

    fun onResume()

    fun onPause()

    fun onDestroy()

    interface BannerAdEventListener {
        fun onAdLoaded()

        fun onAdClicked()

        fun onAdFailed(throwable: Throwable)
    }
}
