/*
 * Gson model of a contents list: the Content entries plus name, title, subtitle and description
 * text, each null when its key is absent.
 */
package com.lorsatra.remote.model.content;

import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.remote.legacy.Content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentsListData extends BaseResponse {

    @SerializedName("contents")
    private List<Content> contents;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    public List<Content> getContents() {
        return contents;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter is spelled getSubTitle while the field and the JSON key are both subtitle.
     */
    public String getSubTitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

}
