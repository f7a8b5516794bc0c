package com.zenvitec.booster.external

/**
 * Told how the banner fragment's load goes, so the host can show or hide it.
 */
interface BannerFragmentListener {
    fun onLoading()

    fun onSuccess()

    fun onError()
}
