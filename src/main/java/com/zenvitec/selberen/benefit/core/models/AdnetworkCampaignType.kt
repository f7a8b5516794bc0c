package com.zenvitec.selberen.benefit.core.models

enum class AdnetworkCampaignType(val value: Int) {

    ZENVITEC_AD(0),

    ADNETWORK_AD(1),

    ADNETWORK_REWARDED_CONTENT_1(2),

    ADNETWORK_REWARDED_CONTENT_2(3);

    companion object {

        /**
         * Any unmatched value falls back to ZENVITEC_AD, so this never throws; from(7) gives
         * ZENVITEC_AD.
         */
        fun from(value: Int): AdnetworkCampaignType {
            return when (value) {
                ADNETWORK_AD.value -> ADNETWORK_AD
                ADNETWORK_REWARDED_CONTENT_1.value -> ADNETWORK_REWARDED_CONTENT_1
                ADNETWORK_REWARDED_CONTENT_2.value -> ADNETWORK_REWARDED_CONTENT_2
                else -> ZENVITEC_AD
            }
        }
    }
}
