/*
 * Reports a fixed version string and builds request parameters from the device's Android API level
 * and model name.
 */
package com.zenvitec.bi

import android.os.Build

class DefaultParamsBuilder: ParamsBuilder {
    override fun getVersion(): String = "51901"

    override fun build(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["device_os"] = Build.VERSION.SDK_INT.toString()
        map["device_name"] = Build.MODEL

        return map
    }

}
