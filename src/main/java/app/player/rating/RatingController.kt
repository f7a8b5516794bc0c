package app.player.rating

import androidx.lifecycle.LiveData

/**
 * Rating dialog state with calls to mark a submit and reset the flags. The Java form in
 * src/pending/java gives showRatingState as a getter, which a Kotlin property cannot override.
 */
interface RatingController {
    val showRatingState: LiveData<RatingDialogState>

    fun setRatingSubmitted()

    fun clearRatingFlags()
}
