/*
 * Models one comment parsed from JSON, with its rating, optional text, icon, author and user
 * action. @Parcelize generates the Parcel code from these constructor properties.
 */
package com.lorsatra.remote.comment

import android.os.Parcelable
import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.user.UserResponse
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
class CommentResponse(
    @SerializedName("content_code") val contentCode: String? = null,
    @SerializedName("rating") val rating: Float,
    @SerializedName("user_action") val userAction: UserActionResponse?,
    @SerializedName("user") val user: UserResponse?,
    @SerializedName("text") val text: String?,
    @SerializedName("icon") val icon: String?,
) : Item(), Parcelable
