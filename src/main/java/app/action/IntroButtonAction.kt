/*
 * Defines three fixed constants whose ordinals follow declaration order, SIGN_IN first.
 */
package app.action

enum class IntroButtonAction {
    SIGN_IN,
    SUBSCRIBE,
    PLAY
}
