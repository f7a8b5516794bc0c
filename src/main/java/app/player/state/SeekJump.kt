package app.player.state

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** How far one seek key press jumps: ten seconds, or sixty with Ctrl held. */
enum class SeekJump(val seconds: Duration) {
    TEN(10.seconds),
    SIXTY(60.seconds),
}
