/*
 * Gson-mapped, parcelable company record. Every field is nullable, so a key missing from the JSON
 * leaves null rather than failing.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Company(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("api_path")
    val apiPath: String?,
) : Parcelable
