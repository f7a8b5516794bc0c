package com.zenvitec.buzzbanner

/**
 * Events of one BuzzBannerView's ad: loaded, failed with its error, clicked.
 */
interface BuzzBannerViewListener {
    fun onLoaded()
    fun onFailed(adError: AdError)
    fun onClicked()
}
