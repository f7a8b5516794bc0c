package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader

import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerUnitSize

/**
 * One step of the banner waterfall: loads a single ad and reports through its BannerLoaderCallback.
 */
internal abstract class BannerLoaderBase {
    abstract val loaderName: String
    abstract val bannerUnitSize: BannerUnitSize

    abstract fun requestLoad()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onDestroy()
}
