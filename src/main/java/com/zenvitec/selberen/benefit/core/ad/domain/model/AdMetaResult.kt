/*
 * Gson-parsed result holding a total reward and a flag that stays null when absent.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class AdMetaResult(
    @SerializedName("total_reward") val totalReward: Int,
                                @SerializedName("is_modified_ifa") val isModifiedIfa: Boolean?)
