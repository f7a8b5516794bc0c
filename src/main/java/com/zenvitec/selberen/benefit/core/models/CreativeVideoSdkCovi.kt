/*
 * Gson-mapped video creative with an optional ad key plus a required pcode and category.
 */
package com.zenvitec.selberen.benefit.core.models

import com.google.gson.annotations.SerializedName

data class CreativeVideoSdkCovi(
        @SerializedName("video_ad_key") var videoAdKey: String? = null,
        @SerializedName("pcode") var pcode: String,
        @SerializedName("category") var category: String
) : CreativeVideo()
