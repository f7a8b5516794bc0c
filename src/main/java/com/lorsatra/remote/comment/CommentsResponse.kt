/*
 * Declares the shape that comment-list responses expose: a nullable list of comments.
 */
package com.lorsatra.remote.comment

import com.lorsatra.remote.base.Item

abstract class CommentsResponse(): Item() {
    abstract val comments: List<CommentResponse>?
}
