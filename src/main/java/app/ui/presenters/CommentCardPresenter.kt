/*
 * Binds a comment response to a review item view, setting its text, the commenter's name and the
 * user action.
 */
package app.ui.presenters

import android.content.Context
import app.leanback2.TypedPresenter
import app.ui.contentcard.ReviewItemView
import com.lorsatra.remote.comment.CommentResponse

class CommentCardPresenter(context: Context) : TypedPresenter<CommentResponse, ReviewItemView>(context) {

    override fun onCreateView() = ReviewItemView(context)

    override fun onBindViewHolder(comment: CommentResponse, cardView: ReviewItemView) {
        cardView.apply {
            setText(comment.text)
            // A comment with no user, or a user with no name, shows an empty name.
            setName(comment.user?.name ?: "")
            setUserAction(comment.userAction)
        }
    }
}
