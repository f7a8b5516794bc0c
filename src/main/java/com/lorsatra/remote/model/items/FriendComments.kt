/*
 * Gson model that reads its comment list from the "friend_comments" JSON key instead of the key
 * used by Comments.
 */
package com.lorsatra.remote.model.items

import com.lorsatra.wplay.core.dto.comment.Comment
import com.lorsatra.wplay.core.dto.comment.Comments

import com.google.gson.annotations.SerializedName

class FriendComments: Comments() {
    @SerializedName("friend_comments")
    override val comments: List<Comment>? = null
}
