package com.lorsatra.remote.comment

import serialization.SerializedName

class NormalCommentsResponse: CommentsResponse() {
    /**
     * Filled by deserialization under "comments"; the private setter keeps callers from replacing
     * it.
     */
    @SerializedName(value = "comments")
    override var comments: List<CommentResponse>? = null
        private set
}
