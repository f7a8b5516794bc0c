package com.zenvitec.selberen.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An external auth provider as the server lists it and as the device stores the current one:
 * its id, names, point unit, login url and icon.
 */
@Keep
internal data class ExternalAuthProvider(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("point_name")
    val pointName: String,
    @SerializedName("point_unit")
    val pointUnit: String,
    @SerializedName("auth_url")
    val authUrl: String,
    @SerializedName("icon_url")
    val iconUrl: String,
)
