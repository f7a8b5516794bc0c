/*
 * Public entry point that lets host apps set the shared store URL.
 */
package com.zenrovel.cashblock.library.component.adsvise

object AdviseSDK {
    @JvmStatic
    fun setStoreUrl(url: String) {
        AdsviseSettings.storeUrl = url
    }
}
