package com.zenvitec.selberen.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName
import com.zenvitec.selberen.benefit.core.models.Ad

/**
 * The ads endpoint's answer: code defaults to zero when the field is absent; result may be null.
 */
data class AdResponse(
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("result") val result: Result?
) {
    data class Result(@SerializedName("ads") val ads: List<Ad>?)
}
