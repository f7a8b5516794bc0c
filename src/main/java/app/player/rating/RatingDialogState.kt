/*
 * Two dialog states: hidden, or shown for a content code with an onFinished flag.
 */
package app.player.rating

sealed interface RatingDialogState {

    object HideDialog : RatingDialogState

    data class ShowDialog(val contentCode: String, val onFinished: Boolean) : RatingDialogState
}
