/*
 * Combines ratings and the current user's actions with an optional editor's pick comment and
 * optional comment lists for all users and for friends.
 */
package app.rating5

import com.lorsatra.domain.content.entity.UserActions

data class ContentUserAction(
    val ratings: RatingAction,
    val currentUserActions: UserActions,
    val editorsPickComment: Comment?,
    val comments: ContentRatingCommentItems?,
    val friendsComments: ContentRatingCommentItems?,
)
