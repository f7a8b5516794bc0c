package app.player.rating;

import androidx.lifecycle.I_2;

/**
 * Rating dialog state with calls to mark a submit and reset the flags.
 */
public interface RatingController {
  I_2<RatingDialogState> getShowRatingState();

  void setRatingSubmitted();

  void clearRatingFlags();
}
