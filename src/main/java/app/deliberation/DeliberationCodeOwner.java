/*
 * Exposes a deliberation-and-film-rating code to callers as observable LiveData.
 */
package app.deliberation;

import androidx.lifecycle.LiveData;

public interface DeliberationCodeOwner {
    LiveData<DeliberationAndFilmRatingCode> getDeliberationCode();
}
