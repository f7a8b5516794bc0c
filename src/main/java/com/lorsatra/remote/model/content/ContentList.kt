/*
 * A response that extends BaseResponse and carries content items under the contents key; the list
 * defaults to null.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.legacy.Content
import com.google.gson.annotations.SerializedName

data class ContentList(
    @SerializedName("contents") val list: List<Content>? = null,
) : BaseResponse()
