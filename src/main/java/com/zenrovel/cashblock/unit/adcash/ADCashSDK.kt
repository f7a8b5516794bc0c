package com.zenrovel.cashblock.unit.adcash

import android.content.Context

/**
 * Entry of the ad cash SDK: built once with the app's credentials and the application context.
 */
class ADCashSDK private constructor(
    val context: Context,
    val appId: String,
    val appSecret: String,
) {
    class Builder(
        private val context: Context,
        private val appId: String,
        private val appSecret: String,
    ) {
        fun build(): ADCashSDK = ADCashSDK(context.applicationContext, appId, appSecret)
    }
}
