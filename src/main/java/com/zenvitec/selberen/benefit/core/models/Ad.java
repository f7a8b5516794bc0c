package com.zenvitec.selberen.benefit.core.models;

import com.zenvitec.selberen.benefit.core.ad.AdRevenueType;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One ad (line item) as the ads API returns it. */
public class Ad {
    public enum RewardStatus {
        RECEIVABLE,
        RECEIVED
    }

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("call_to_action")
    private String callToAction;
    @SerializedName("revenue_type")
    private String revenueType;     // cpm, cpc, cpa, cpi, cps ... (AdRevenueType values)
    @SerializedName("reward")
    private int reward;             // paid on impression / landing
    @SerializedName("action_reward")
    private int actionReward;       // paid after the action of an action type ad
    @SerializedName("reward_status")
    private RewardStatus rewardStatus;
    @SerializedName("adnetwork_campaign_type")
    private int adnetworkCampaignType;
    @SerializedName("creative")
    private Creative creative;
    @SerializedName("product")
    private Product product;
    @SerializedName("click_beacons")
    private List<String> clickBeacons;
    @SerializedName("impression_beacons")
    private List<String> impressionBeacons;
    @SerializedName("impression_urls")
    private List<String> impressionUrls;
    @SerializedName("extra")
    private Map<String, Object> extra;
    @SerializedName("payload")
    private String payload;
    /** Set on this device once the ad was shown; not part of the server's JSON. */
    private transient boolean impressed;

    public long getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getCallToAction() {
        return this.callToAction;
    }

    public String getRevenueType() {
        return this.revenueType;
    }

    public int getReward() {
        return this.reward;
    }

    public int getActionReward() {
        return this.actionReward;
    }

    public RewardStatus getRewardStatus() {
        return this.rewardStatus;
    }

    public AdnetworkCampaignType getAdnetworkCampaignType() {
        return AdnetworkCampaignType.Companion.from(this.adnetworkCampaignType);
    }

    public Creative getCreative() {
        return this.creative;
    }

    public Product getProduct() {
        return this.product;
    }

    /** Never null: an ad without beacons gives an empty list. */
    public List<String> getClickBeacons() {
        return clickBeacons == null ? Collections.<String>emptyList() : clickBeacons;
    }

    public List<String> getImpressionBeacons() {
        return impressionBeacons == null ? Collections.<String>emptyList() : impressionBeacons;
    }

    public List<String> getImpressionUrls() {
        return impressionUrls == null ? Collections.<String>emptyList() : impressionUrls;
    }

    public boolean isImpressed() {
        return impressed;
    }

    public void markAsImpressed() {
        impressed = true;
    }

    public Map<String, Object> getExtra() {
        return this.extra;
    }

    public String getPayload() {
        return this.payload;
    }

    public boolean isCps() {
        return AdRevenueType.CPS.getValue().equals(revenueType);
    }

    /**
     * Action type ads (cpa, cpi, cps ...) reward the user after an action done outside the ad;
     * cpm and cpc ads reward on the impression or the click itself.
     */
    public boolean isActionTypeForClient() {
        return revenueType != null
                && !AdRevenueType.CPM.getValue().equals(revenueType)
                && !AdRevenueType.CPC.getValue().equals(revenueType);
    }
}
