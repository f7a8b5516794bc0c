package com.lorsatra.wplay.core.dto.error

import android.os.Parcelable
import com.lorsatra.wplay.core.dto.action.TargetAction
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a response may omit any part of the detail.
 */
@Parcelize
class ErrorDetail(
    @c_2("devices")
    val devices: List<String>?,
    @c_2("upgrade")
    val upgrade: Boolean?,
    @c_2("action")
    val action: TargetAction?,
    @c_2("button_text")
    val buttonText: String?,
    @c_2("faq_id")
    val faqId: String?,
    @c_2("cancelable")
    val cancelable: Boolean?,
    @c_2("reason")
    val reason: String?
) : Parcelable
