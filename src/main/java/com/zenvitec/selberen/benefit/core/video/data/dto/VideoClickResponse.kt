/*
 * Gson model of a video click reply. Every field is nullable because any key may be absent from
 * the JSON.
 */
package com.zenvitec.selberen.benefit.core.video.data.dto

import com.google.gson.annotations.SerializedName

internal data class VideoClickResponse(
	@SerializedName("postback_url") val postbackUrl: String?,
	@SerializedName("session_id") val sessionId: String?,
	@SerializedName("code") val code: Int?,
	@SerializedName("msg") val message: String?
)
