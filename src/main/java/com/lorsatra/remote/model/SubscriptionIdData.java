/*
 * Gson model holding the subscription id from a reply as a string, null if the key is absent.
 */
package com.lorsatra.remote.model;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SubscriptionIdData extends BaseResponse {

    @SerializedName("subscription_id")
    String subscriptionId;

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
