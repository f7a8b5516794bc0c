/*
 * Gson model grouping category items into three lists, genres, nations and tags, each null when
 * its key is absent.
 */
package com.lorsatra.remote.model.items;

import com.lorsatra.remote.base.Item;
import com.lorsatra.remote.legacy.LegacyCategoryItem;
import com.lorsatra.remote.model.type.CategoryType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesListData extends Item {
    @SerializedName("genres")
    List<LegacyCategoryItem> genres;

    @SerializedName("nations")
    List<LegacyCategoryItem> nations;

    @SerializedName("tags")
    List<LegacyCategoryItem> tags;

    private CategoryType type;

    public List<LegacyCategoryItem> getGenres() {
        return genres;
    }

    public List<LegacyCategoryItem> getNations() {
        return nations;
    }

    public List<LegacyCategoryItem> getTags() {
        return tags;
    }

    public CategoryType getType() {
        return type;
    }

    public void setType(CategoryType type) {
        this.type = type;
    }
}
