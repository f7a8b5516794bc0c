/*
 * Holds the settings for loading one ad. The Builder needs the network kind and placement id,
 * while icon position, autoplay policy, publisher id and referral URL are optional and stay null
 * unless set. Instances come only from Builder.build(), since the constructor is private, and each
 * setter returns the same builder so calls can be chained in any order.
 */
package com.zenvitec.adnadloader

class  AdnAdLoadData private constructor(val type: AdnNetwork?,
                                         val placementId: String?,
                                         val adInfoIconPosition: AdInfoIconPosition?,
                                         val autoPlayPolicy: AutoPlayPolicy?,
                                         val publisherId: String?,
                                         val referralUrl: String?) {

    enum class AdInfoIconPosition {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }

    enum class AutoPlayPolicy {
        DISABLED, // 자동재생 x
        ENABLED, // 기본 네트워크 처리
        ON_WIFI, // wifi에서만 자동재생지원
    }

    enum class AdnNetwork {
        FIVE_BANNER,
        IGAWORKS_NATIVE,
        IGAWORKS_BANNER,
    }

    /**
     * As a data class, its equals and hashCode compare only type and placementId, never the
     * optional fields set later.
     */
    data class Builder(val type: AdnNetwork, val placementId: String) {

        private var adInfoIconPosition: AdInfoIconPosition? = null
        private var autoPlayPolicy: AutoPlayPolicy? = null
        private var referralUrl: String? = null
        private var publisherId: String? = null

        /**
         * Passing null clears an earlier value; the last call wins.
         */
        fun setAdInfoIconPosition(adInfoIconPosition: AdInfoIconPosition?) = this.also { it.adInfoIconPosition = adInfoIconPosition }

        fun setAutoPlayPolicy(autoPlayPolicy: AutoPlayPolicy?) = this.also { it.autoPlayPolicy = autoPlayPolicy }

        fun setReferralUrl(referralUrl: String?) = this.also { it.referralUrl = referralUrl }

        fun setPublisherId(publisherId: String?) = this.also { it.publisherId = publisherId }

        /**
         * Each call makes a new object from the builder's current values, so one builder can be
         * reused.
         */
        fun build(): AdnAdLoadData = AdnAdLoadData(type, placementId, adInfoIconPosition, autoPlayPolicy, publisherId, referralUrl)
    }
}
