/*
 * Banner item whose fields Gson fills from the snake_case JSON keys named in the annotations and
 * exposes through getters only; any field missing from the JSON stays null.
 */
package com.lorsatra.wplay.core.dto.banner;

import com.lorsatra.wplay.core.dto.Item;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LegacyBanner extends Item {
    @SerializedName("badge_message")
    String badgeMessage;
    /**
     * The single stillcut and the stillcuts list map to different JSON keys, so either one, both
     * or neither may be present.
     */
    @SerializedName("stillcut")
    String stillCut;
    @SerializedName("stillcuts")
    List<String> stillCuts;
    @SerializedName("subtitle")
    String subTitle;
    @SerializedName("title")
    String title;
    /**
     * Nested JSON object, deserialized into an Upcoming; null when the response has no upcoming
     * key.
     */
    @SerializedName("upcoming")
    Upcoming upcoming;
    @SerializedName("update_type")
    String updateType;
    @SerializedName("url_scheme")
    String urlScheme;

    public String getBadgeMessage() {
        return this.badgeMessage;
    }

    public String getStillCut() {
        return this.stillCut;
    }

    public List<String> getStillCuts() {
        return this.stillCuts;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public Upcoming getUpcoming() {
        return this.upcoming;
    }

    public String getUpdateType() {
        return this.updateType;
    }

    public String getUrlScheme() {
        return this.urlScheme;
    }
}
