/*
 * Item wrapping the Episode entries read from the tv_episodes key, with the list null when that
 * key is missing.
 */
package com.lorsatra.remote.model.items;

import com.lorsatra.remote.base.Item;
import com.lorsatra.remote.legacy.Episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Episodes extends Item {

    @SerializedName("tv_episodes")
    List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }

}
