/*
 * Immutable single-ad request built through Builder. Its only setting is imageTypeEnabled, false
 * unless set, and getAdCount always gives one.
 */
package com.zenvitec.selberen.benefit.presentation.nativead

class NativeAdRequest private constructor(
    val imageTypeEnabled: Boolean,
) {
    fun getAdCount(): Int { return 1 }

    class Builder {
        private var imageTypeEnabled: Boolean = false

        fun imageTypeEnabled(imageTypeEnabled: Boolean) = apply {
            this.imageTypeEnabled = imageTypeEnabled
        }
        fun build(): NativeAdRequest = NativeAdRequest(imageTypeEnabled)
    }
}
