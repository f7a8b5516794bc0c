/*
 * Two stateless player actions, retry and dismiss, each a singleton object.
 */
package app.player.action

sealed class PlayerAction {
    object Retry : PlayerAction()
    object Dismiss : PlayerAction()
}
