/*
 * Gson-mapped ad creative whose network, placement, publisher and referrer fields are turned into
 * an AdnAdLoadData request for the ad loader.
 */
package com.zenvitec.selberen.benefit.core.models;

import com.zenvitec.adnadloader.AdnAdLoadData;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class CreativeSdk extends Creative {
    @SerializedName("bg_url")
    private String backgroundUrl;
    @SerializedName("network")
    private String network;
    @SerializedName("placement_id")
    private String placementId;
    @SerializedName("publisher_id")
    private String publisherId;
    @SerializedName("referrer_url")
    private String referrerUrl;

    public AdnAdLoadData getAdnAdLoadData() {
        return new AdnAdLoadData.Builder(getAdnNetwork(), placementId)
                .setReferralUrl(referrerUrl)
                .setPublisherId(publisherId)
                .build();
    }

    /**
     * valueOf is case-sensitive and throws if network is null or names no AdnNetwork constant;
     * getAdnAdLoadData calls this first, so it fails the same way.
     */
    public AdnAdLoadData.AdnNetwork getAdnNetwork() {
        return AdnAdLoadData.AdnNetwork.valueOf(network);
    }
}
