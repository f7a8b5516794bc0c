/*
 * Exposes rating dialog state and operations to mark a rating submitted or clear its flags.
 */
package app.player.rating;

import androidx.lifecycle.LiveData;

public interface RatingController {
  LiveData<RatingDialogState> getShowRatingState();

  void setRatingSubmitted();

  void clearRatingFlags();
}
