/*
 * Holds a member's mute state: either unmuted or muted.
 */
package app.channel.member

enum class MuteState {
    UNMUTED,
    MUTED
}
