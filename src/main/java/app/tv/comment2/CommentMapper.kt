/*
 * Maps a CommentResponse to a TvContentComment, with empty strings for a null name or text.
 */
package app.tv.comment2

import com.lorsatra.remote.comment.CommentResponse

class CommentMapper : CommentViewModelAssistedFactory {
    override fun of(comment: CommentResponse) =
        TvContentComment(comment.user?.name ?: "", comment.text ?: "")
}
