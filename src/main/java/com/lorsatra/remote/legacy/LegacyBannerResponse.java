/*
 * Read-only Gson model of a banner: title and subtitle, a badge message, a single still cut and a
 * list of still cuts, upcoming info, an update type and a URL scheme.
 * JumboTronItemResponse.ResponseType.BANNER names this class as its data class.
 */
package com.lorsatra.remote.legacy;

import com.lorsatra.remote.base.Item;
import com.lorsatra.wplay.core.dto.banner.Upcoming;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegacyBannerResponse extends Item {
    @SerializedName("badge_message")
    String badgeMessage;

    /**
     * The single stillcut string and the stillcuts list are read from separate keys; neither is
     * derived from the other.
     */
    @SerializedName("stillcut")
    String stillCut;

    @SerializedName("stillcuts")
    List<String> stillCuts;

    @SerializedName("subtitle")
    String subTitle;

    @SerializedName("title")
    String title;

    @SerializedName("upcoming")
    Upcoming upcoming;

    @SerializedName("update_type")
    String updateType;

    @SerializedName("url_scheme")
    String urlScheme;

    public String getBadgeMessage() {
        return badgeMessage;
    }

    public String getStillCut() {
        return stillCut;
    }

    public List<String> getStillCuts() {
        return stillCuts;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public Upcoming getUpcoming() {
        return upcoming;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getUrlScheme() {
        return urlScheme;
    }
}
