package app.local;

import com.lorsatra.domain.content.entity.UserAction;

public interface ContentActionDao {
    /**
     * Gets the user action for the content.
     */
    UserAction getUserAction(String contentCode);

    /**
     * Takes only the content code, with no action value.
     */
    void dismissWished(final String contentCode);

    void updateUserAction(String contentCode, UserAction userAction);

    /**
     * Rating is a double, read back through getContentRating.
     */
    void updateContentRating(final String contentCode, final double rating);

    /**
     * Gets the user-given rating for the content.
     */
    double getContentRating(final String contentCode);
}
