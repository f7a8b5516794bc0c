package com.zenvitec.selberen.benefit.presentation

import android.content.Context
import android.os.Build
import com.zenvitec.bi.ParamsBuilder

/**
 * The benefit SDK's BI request parameters: its version code (the one its request headers send) and
 * the device's OS level and model, as the default builder sends them.
 */
class BIParamsBuilder(private val context: Context) : ParamsBuilder {
    override fun getVersion(): String = "51917"

    override fun build(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["device_os"] = Build.VERSION.SDK_INT.toString()
        map["device_name"] = Build.MODEL
        return map
    }
}
