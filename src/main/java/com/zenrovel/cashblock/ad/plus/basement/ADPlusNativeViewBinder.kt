package com.zenrovel.cashblock.ad.plus.basement

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder

/**
 * The per-network native view binders a mediation connector hands out; a network whose binder
 * was not set stays null.
 */
class ADPlusNativeViewBinder private constructor(
    val adPopcornNativeViewBinder: AdPopcornNativeViewBinder?,
) {

    class Builder {
        private var adPopcornNativeViewBinder: AdPopcornNativeViewBinder? = null

        fun setAdPopcornNativeViewBinder(adPopcornNativeViewBinder: AdPopcornNativeViewBinder) = this.also {
            it.adPopcornNativeViewBinder = adPopcornNativeViewBinder
        }

        fun build(): ADPlusNativeViewBinder = ADPlusNativeViewBinder(adPopcornNativeViewBinder)
    }
}
