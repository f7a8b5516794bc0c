/*
 * Gson model holding the purchased item id from a reply as a string, null if the key is absent.
 */
package com.lorsatra.remote.model;

import com.lorsatra.remote.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PurchasedItemData extends BaseResponse {

    @SerializedName("purchased_item_id")
    String purchasedItemId;

    public String getPurchasedItemId() {
        return purchasedItemId;
    }
}
