/*
 * Gson model of the home list reply: a list of jumbotron entries and a list of recommendations.
 * Either list is null when its key is absent from the JSON, so a caller must check before
 * iterating.
 */
package com.lorsatra.remote.model;

import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.remote.jumbo.JumboTronItemResponse;
import com.lorsatra.remote.model.items.Recommendation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeListData extends BaseResponse {

    @SerializedName("jumbotron")
    private List<JumboTronItemResponse> jumboTron;

    @SerializedName("recommendations")
    private ArrayList<Recommendation> recommendations;

    public List<JumboTronItemResponse> getJumboTron() {
        return jumboTron;
    }

    public ArrayList<Recommendation> getRecommendations() {
        return recommendations;
    }
}
