/*
 * Holds one comment's id, optional user, text and float rating.
 */
package app.rating5

import com.lorsatra.domain.share.entity.UserModel

data class Comment(
    val id: String,
    val userModel: UserModel?,
    val text: String,
    val rating: Float,
)
