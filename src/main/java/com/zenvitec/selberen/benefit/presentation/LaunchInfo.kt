package com.zenvitec.selberen.benefit.presentation

import android.net.Uri

import com.zenvitec.selberen.benefit.core.models.Ad

/**
 * What a Launcher opens: the landing uri and, for ad clicks, the ad it belongs to. Built only
 * through Builder.
 */
class LaunchInfo private constructor(builder: Builder) {
    val uri: Uri = builder.uri
    val ad: Ad? = builder.ad

    class Builder(val uri: Uri) {
        var ad: Ad? = null
            private set

        fun ad(ad: Ad?) = apply { this.ad = ad }

        fun build() = LaunchInfo(this)
    }
}
