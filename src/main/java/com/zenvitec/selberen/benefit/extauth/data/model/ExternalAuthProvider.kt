package com.zenvitec.selberen.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * An external auth provider as the server lists it and as the device stores the current one:
 * its id, names, point unit, login url and icon.
 */
@Keep
internal data class ExternalAuthProvider(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("point_name")
    val pointName: String,
    @c_2("point_unit")
    val pointUnit: String,
    @c_2("auth_url")
    val authUrl: String,
    @c_2("icon_url")
    val iconUrl: String,
)
