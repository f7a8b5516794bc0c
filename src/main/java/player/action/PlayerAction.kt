/*
 * Defines the player's actions as a sealed set of singleton objects and data classes, and converts
 * any of them to and from an Android Bundle. intoBundle stores the runtime class name under "name"
 * and then writes the fields of the variants that have any, with durations stored as whole
 * milliseconds. fromBundle reads "name" back, picks the matching variant and rebuilds it from the
 * same keys. Both methods rely on the same key strings and class-name matching, so adding a
 * variant or a field means changing both of them together.
 */
package player.action

import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every variant must have a branch in fromBundle, or a round trip of that variant throws.
 */
sealed interface PlayerAction {
    object Start : PlayerAction

    object Idle : PlayerAction

    object Stop : PlayerAction

    object Reset : PlayerAction

    object Play : PlayerAction

    object Pause : PlayerAction

    object Cancel : PlayerAction

    data class Rewind(
        val actionCount: Int,
        val rewindingTime: Duration,
        val from: String
    ) : PlayerAction

    data class FastForward(
        val actionCount: Int,
        val fastForwardTime: Duration,
        val from: String
    ) : PlayerAction

    object Release : PlayerAction

    data class WindingActionEnd(val from: String) : PlayerAction

    object Tap : PlayerAction

    object DoubleTap : PlayerAction

    object LongPress : PlayerAction

    object Drag : PlayerAction

    data class ScaleChanged(val scaleFactor: Float, val inScale: Boolean) : PlayerAction

    data class VerticalScrolled(val distance: Float, val finish: Boolean) : PlayerAction

    // Seek operation actions
    data class SeekbarSeekStart(val fromTime: Duration) : PlayerAction

    data class SeekbarSeekEnd(val toTime: Duration, val isPlayingOnSeekStart: Boolean) : PlayerAction

    data class SeekbarSeeking(val currentTime: Duration, val progressPercent: Float) : PlayerAction

    // Serialize Action into Bundle
    fun intoBundle(): Bundle {
        val bundle = Bundle()
        // javaClass.name gives the nested binary name, such as
        // "player.action.PlayerAction$Rewind", which is the same string Rewind::class.java.name
        // yields in fromBundle. Renaming or moving a variant changes its key, and bundles written
        // under the old name will no longer match.
        bundle.putString("name", this.javaClass.name)

        // Because this when has an else, the compiler does not flag a newly added data class here,
        // and it would be saved with only its name.
        when (val action = this) {
            is Rewind -> {
                bundle.putInt("actionCount", action.actionCount)
                // inWholeMilliseconds rounds toward zero, so 1.5 ms is stored as 1 and any
                // sub-millisecond precision is lost on the round trip.
                bundle.putLong("rewindingTime", action.rewindingTime.inWholeMilliseconds)
                bundle.putString("from", action.from)
            }

            is FastForward -> {
                bundle.putInt("actionCount", action.actionCount)
                bundle.putLong("fastForwardTime", action.fastForwardTime.inWholeMilliseconds)
                bundle.putString("from", action.from)
            }

            is WindingActionEnd -> {
                bundle.putString("from", action.from)
            }

            is SeekbarSeekStart -> {
                bundle.putLong("fromTime", action.fromTime.inWholeMilliseconds)
            }

            is SeekbarSeekEnd -> {
                bundle.putLong("toTime", action.toTime.inWholeMilliseconds)
                bundle.putBoolean("isPlayingOnSeekStart", action.isPlayingOnSeekStart)
            }

            is ScaleChanged -> {
                bundle.putFloat("scaleFactor", action.scaleFactor)
                bundle.putBoolean("inScale", action.inScale)
            }

            is SeekbarSeeking -> {
                bundle.putLong("currentTime", action.currentTime.inWholeMilliseconds)
                bundle.putFloat("progressPercent", action.progressPercent)
            }

            is VerticalScrolled -> {
                bundle.putFloat("distance", action.distance)
                bundle.putBoolean("finish", action.finish)
            }

            else -> { /* No parameters */
            }
        }
        // The bundle holds only primitives and strings, so it can be written and read back without
        // any custom Parcelable.
        return bundle
    }

    // Action deserialization function
    companion object {
        // Deserialize Action from Bundle
        fun fromBundle(bundle: Bundle): PlayerAction {
            // A bundle without "name" yields null here, which matches no branch and ends in the
            // exception.
            val name = bundle.getString("name")
            return when (name) {
                // Object variants come back as their single instances, so equality and identity
                // checks against them still hold after a round trip.
                Start::class.java.name -> Start
                Idle::class.java.name -> Idle
                Stop::class.java.name -> Stop
                Reset::class.java.name -> Reset
                Play::class.java.name -> Play
                Pause::class.java.name -> Pause
                Cancel::class.java.name -> Cancel
                Rewind::class.java.name -> {
                    // Bundle getters return 0, 0L, 0f or false for missing keys, so a bundle that
                    // lacks its fields still produces an action with zero values and does not
                    // fail.
                    val actionCount = bundle.getInt("actionCount")
                    val rewindingTime = bundle.getLong("rewindingTime").milliseconds
                    // A missing "from" becomes an empty string, which keeps the non-null property
                    // valid.
                    val from = bundle.getString("from") ?: ""
                    Rewind(actionCount, rewindingTime, from)
                }

                FastForward::class.java.name -> {
                    val actionCount = bundle.getInt("actionCount")
                    val fastForwardTime = bundle.getLong("fastForwardTime").milliseconds
                    val from = bundle.getString("from") ?: ""
                    FastForward(actionCount, fastForwardTime, from)
                }

                Release::class.java.name -> Release
                WindingActionEnd::class.java.name -> {
                    val from = bundle.getString("from") ?: ""
                    WindingActionEnd(from)
                }

                Tap::class.java.name -> Tap
                DoubleTap::class.java.name -> DoubleTap
                LongPress::class.java.name -> LongPress
                Drag::class.java.name -> Drag
                ScaleChanged::class.java.name -> {
                    val scaleFactor = bundle.getFloat("scaleFactor")
                    val inScale = bundle.getBoolean("inScale")
                    ScaleChanged(scaleFactor, inScale)
                }

                VerticalScrolled::class.java.name -> {
                    val distance = bundle.getFloat("distance")
                    val finish = bundle.getBoolean("finish")
                    VerticalScrolled(distance, finish)
                }

                SeekbarSeekStart::class.java.name -> {
                    val fromTime = bundle.getLong("fromTime").milliseconds
                    SeekbarSeekStart(fromTime)
                }

                SeekbarSeekEnd::class.java.name -> {
                    // The time comes back at millisecond precision, because intoBundle stored only
                    // whole milliseconds.
                    val toTime = bundle.getLong("toTime").milliseconds
                    val isPlayingOnSeekStart = bundle.getBoolean("isPlayingOnSeekStart")
                    SeekbarSeekEnd(toTime, isPlayingOnSeekStart)
                }

                // Any name not matched above, including a variant added without a branch, reaches
                // the IllegalArgumentException, which has no message.
                SeekbarSeeking::class.java.name -> {
                    val currentTime = bundle.getLong("currentTime").milliseconds
                    val progressPercent = bundle.getFloat("progressPercent")
                    SeekbarSeeking(currentTime, progressPercent)
                }

                else -> throw IllegalArgumentException()
            }
        }
    }
}
