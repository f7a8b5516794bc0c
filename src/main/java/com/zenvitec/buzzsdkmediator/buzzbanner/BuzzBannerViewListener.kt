package com.zenvitec.buzzsdkmediator.buzzbanner

/**
 * Events of a BuzzBannerViewWrapper's ad, in the mediator's own AdError type.
 */
interface BuzzBannerViewListener {
    fun onLoaded()
    fun onFailed(adError: AdError)
    fun onClicked()
}
