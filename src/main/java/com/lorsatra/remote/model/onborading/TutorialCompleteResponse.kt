package com.lorsatra.remote.model.onborading

import com.google.gson.annotations.SerializedName as c_2

/**
 * The JSON key result maps to isComplete, not to a wrapper object.
 */
data class TutorialCompleteResponse(
    @c_2("result")
    val isComplete: Boolean,
    @c_2("domain")
    val domain: String?,
    @c_2("skipped_at")
    val skippedAt: String?
)
