/*
 * Implements a no-argument function object that acts on one MutableState, with the action picked
 * by a fixed caseIndex. Most cases write true or false, either directly or through updateFlag.
 * Case 27 instead returns whether the held String is four characters long, and case 10 detaches
 * and pauses a held ExoPlayer. Every case except 27 returns Unit.
 */
package app.profile.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.detail.updateFlag
import androidx.media3.exoplayer.ExoPlayer

// One callback shared by several screens; caseIndex selects which remembered state it updates.
class StateSetterLambda(delegate: MutableState<*>, private val caseIndex: Int) : () -> Any {
    /**
     * Erasure means this cast never fails itself; a wrong value type surfaces later, such as a
     * ClassCastException when case 27 reads a non-String.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate = delegate as MutableState<Any?>

    override fun invoke(): Any {
        when (caseIndex) {
            28 -> {
                updateFlag(delegate, false)
            }

            // The Boolean comes back typed as Any, for example "1234" gives true and "123" gives
            // false.
            27 -> {
                @Suppress("UNCHECKED_CAST")
                return (delegate as State<String>).value
                    .length == 4
            }

            26 -> {
                updateFlag(delegate, false)
            }

            25 -> {
                updateFlag(delegate, false)
            }

            24 -> {
                updateFlag(delegate, false)
            }

            23 -> {
                updateFlag(delegate, false)
            }

            22 -> {
                updateFlag(delegate, false)
            }

            21 -> {
                updateFlag(delegate, true)
            }

            20 -> {
                delegate.value = true
            }

            19 -> {
                delegate.value = false
            }

            18 -> {
                delegate.value = true
            }

            17 -> {
                delegate.value = false
            }

            16 -> {
                delegate.value = false
            }

            15 -> {
                delegate.value = true
            }

            14 -> {
                delegate.value = true
            }

            13 -> {
                delegate.value = false
            }

            12 -> {
                updateFlag(delegate, false)
            }

            11 -> {
                updateFlag(delegate, true)
            }

            // Safe calls make a null player a no-op; the video surface is cleared before the
            // player is paused.
            10 -> {
                (delegate.value as ExoPlayer?)?.setVideoSurface(null)
                (delegate.value as ExoPlayer?)?.pause()
            }

            9 -> {
                delegate.value = true
            }

            8 -> {
                delegate.value = true
            }

            7 -> {
                delegate.value = true
            }

            6 -> {
                delegate.value = false
            }

            5 -> {
                updateFlag(delegate, false)
            }

            4 -> {
                updateFlag(delegate, true)
            }

            3 -> {
                updateFlag(delegate, true)
            }

            2 -> {
                delegate.value = false
            }

            1 -> {
                delegate.value = false
            }

            else -> {
                delegate.value = true
            }
        }

        return Unit
    }
}
