/*
 * Callback with one method, which runs when the user's age rating item is clicked.
 */
package ui.setting.account;

public interface UserAgeRatingClickListener {
    void onClickUserAgeRating();
}
