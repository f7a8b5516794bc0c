/*
 * Gson-mapped banner creative that turns its network name, placement and optional publisher and
 * referrer into ad loader data.
 */
package com.zenvitec.selberen.benefit.core.models

import com.zenvitec.adnadloader.AdnAdLoadData
import com.google.gson.annotations.SerializedName

data class CreativeBannerSdk(
    @SerializedName("network") var network: String,
    @SerializedName("bg_url") val background: String? = null,
    @SerializedName("placement_id") val placementId: String,
    @SerializedName("publisher_id") val publisherId: String? = null,
    @SerializedName("referrer_url") val referrerUrl: String? = null
) : Creative() {
    /**
     * Built fresh on each call from the current network, so a reassigned network is picked up.
     */
    fun getAdnAdLoadData() =
        AdnAdLoadData.Builder(adnNetwork, placementId)
            .setReferralUrl(referrerUrl)
            .setPublisherId(publisherId)
            .build()

    /**
     * Three names map to differently named constants; any other must match a constant name
     * exactly, or valueOf throws.
     */
    val adnNetwork: AdnAdLoadData.AdnNetwork
        get() = when (network) {
            "FIVE" -> AdnAdLoadData.AdnNetwork.FIVE_BANNER
            "IGAW_BANNER" -> AdnAdLoadData.AdnNetwork.IGAWORKS_BANNER
            "IGAW_NATIVE" -> AdnAdLoadData.AdnNetwork.IGAWORKS_NATIVE
            else -> AdnAdLoadData.AdnNetwork.valueOf(network)
        }
}
