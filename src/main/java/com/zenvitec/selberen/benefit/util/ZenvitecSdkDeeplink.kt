/*
 * Builds deep-link parts from a fixed scheme and the package name; prefix is computed once at
 * first use, while host is read anew each time.
 */
package com.zenvitec.selberen.benefit.util

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase

object ZenvitecSdkDeeplink {
    const val scheme: String = "buzzvilsdk"

    val host: String
        get() = SelbeRenBenefitBase.getInstance().core.applicationContext.packageName

    val prefix: String = "$scheme://$host"
}
