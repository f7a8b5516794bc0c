/*
 * Auto-next outcomes: close the player, do nothing, play at once, or show a prompt with a title
 * and an optional thumbnail.
 */
package app.player.action

sealed class AutoNextAction {
    data object ClosePlayer : AutoNextAction()
    data object None : AutoNextAction()
    data object PlayImmediately : AutoNextAction()
    data class ShowAutoNext(val title: String, val thumbnailUrl: String?) : AutoNextAction()
}
