/*
 * Extra detail attached to an error, mapped from JSON. Every field is nullable, so a missing key
 * leaves that field null.
 */
package com.lorsatra.wplay.core.dto.error

import android.os.Parcelable
import com.lorsatra.wplay.core.dto.action.TargetAction
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize writes all seven constructor properties, including the nested TargetAction, which must
 * itself be Parcelable.
 */
@Parcelize
class ErrorDetail(
    @SerializedName("devices")
    val devices: List<String>?,
    @SerializedName("upgrade")
    val upgrade: Boolean?,
    @SerializedName("action")
    val action: TargetAction?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("faq_id")
    val faqId: String?,
    @SerializedName("cancelable")
    val cancelable: Boolean?,
    @SerializedName("reason")
    val reason: String?
) : Parcelable
