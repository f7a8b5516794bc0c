/*
 * Lists ping control states, each non-default one a distinct single-bit value.
 */
package playback.ping

enum class PlaybackControlFlag(val flag: Int) {
    DEFAULT(0),
    SEEK(1), // 0000 0001
    PLAYBACK_SPEED(1 shl 1), // 0000 0010
    PAUSE(1 shl 2), // 0000 0100
    SESSION_END(1 shl 3), // 0000 1000
    VIDEO_END(1 shl 4), // 0001 0000
}
