/*
 * Immutable ad-request settings made only through Builder; adCount stays null unless it is set,
 * and imageTypeEnabled defaults to false.
 */
package com.zenvitec.selberen.benefit.presentation.nativead

class NativeAdsRequest private constructor(
    val adCount: Int?,
    val imageTypeEnabled: Boolean
) {
    class Builder {
        private var adCount: Int? = null
        private var imageTypeEnabled: Boolean = false

        fun adCount(count: Int) = apply {
            this.adCount = count
        }

        fun imageTypeEnabled(enabled: Boolean) = apply {
            this.imageTypeEnabled = enabled
        }

        fun build() = NativeAdsRequest(adCount, imageTypeEnabled)
    }
}
