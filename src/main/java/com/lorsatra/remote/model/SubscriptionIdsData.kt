/*
 * Lists subscription IDs on top of the BaseResponse fields; the list stays null when the key is
 * absent.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class SubscriptionIdsData(
    @SerializedName("subscription_ids") var subscriptionIds: List<String>? = null
): BaseResponse()
