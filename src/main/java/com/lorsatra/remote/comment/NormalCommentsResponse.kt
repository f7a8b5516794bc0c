/*
 * Reads the comment list from the JSON key comments, and stays null when that key is absent.
 */
package com.lorsatra.remote.comment

import com.google.gson.annotations.SerializedName

class NormalCommentsResponse: CommentsResponse() {
    @SerializedName(value = "comments")
    override var comments: List<CommentResponse>? = null
        /**
         * The private setter means outside code cannot replace the list once it is set.
         */
        private set
}
