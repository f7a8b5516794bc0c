/*
 * Defines three banner slots sharing one property type, plus an enum of banner view types.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class BannerViewSetting(
    val mainViewBottomBanner: BannerProperty = BannerProperty(),
    val mainViewSolvaLix: BannerProperty = BannerProperty(),
    val subViewBottomBanner: BannerProperty = BannerProperty(),
) {
    companion object {
        /**
         * Default for every allowAd, so a slot stays off unless set true.
         */
        internal const val AllowAd = false
    }

    data class BannerProperty(
        val apid: String = "",
        val allowAd: Boolean = AllowAd,
    ) {
        fun isAvailable(): Boolean {
            // Both must hold: allowAd true with the default apid still returns false.
            return allowAd && apid.isNotEmpty()
        }
    }

    enum class BannerViewType {
        MAIN_BOTTOM,
        SUB_BOTTOM,
        MAIN_FEED,
    }
}
