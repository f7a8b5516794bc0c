/*
 * Callbacks for taps on a comment's profile, show-more and credit controls.
 */
package app.content.actions;

public interface CommentActionListener {
    void onClickProfile(String code, String nickname);

    void onClickCommentShowMore(String id);

    void onClickCredit(String id, String creditKey);
}
