/*
 * Wraps a presentation-layer NativeAd, exposing its description, revenue type and title as empty
 * strings when null, and its reward unchanged.
 */
package com.zenvitec.selberen.benefit.nativead2.api

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

data class NativeAd2(
    internal val nativeAd: NativeAd
) {
    val description: String
        get() = nativeAd.description.orEmpty()

    val revenueType: String
        get() = nativeAd.revenueType.orEmpty()

    val reward: Int
        get() = nativeAd.reward

    val title: String
        get() = nativeAd.title.orEmpty()
}
