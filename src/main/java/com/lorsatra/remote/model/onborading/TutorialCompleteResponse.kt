/*
 * Maps a tutorial-completion reply: the result key carries the completion flag, with an optional
 * domain and skip time.
 */
package com.lorsatra.remote.model.onborading

import com.google.gson.annotations.SerializedName

data class TutorialCompleteResponse(
    @SerializedName("result")
    val isComplete: Boolean,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("skipped_at")
    val skippedAt: String?
)
