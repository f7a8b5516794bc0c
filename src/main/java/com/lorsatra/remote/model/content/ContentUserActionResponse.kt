/*
 * Gson maps a content item's rating and comment JSON onto this model; all five parts are declared
 * nullable.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * The ratings_with_comment key fills comments, and the friends' comment list uses the same
 * response type.
 */
data class ContentUserActionResponse(
    @SerializedName("ratings")
    val ratings: RatingActionResponse?,
    @SerializedName("current_user_actions")
    val currentUserActions: UserActionsResponse?,
    @SerializedName("editors_pick_comment")
    val editorsPickComment: CommentResponse?,
    @SerializedName("ratings_with_comment")
    val comments: ContentRatingCommentsResponse?,
    @SerializedName("friends_ratings_with_comment")
    val friendsComments: ContentRatingCommentsResponse?
)
