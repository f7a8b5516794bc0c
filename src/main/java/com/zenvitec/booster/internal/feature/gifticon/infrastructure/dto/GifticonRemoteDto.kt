package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName as c_2

data class GifticonRemoteDto(
        @c_2("id") val id: String,
        @c_2("tag_text") val tagText: String,
        @c_2("title") val title: String,
        @c_2("date") val date: String,
        @c_2("state") val state: String,
        @c_2("image_url") val imageUrl: String?
)
