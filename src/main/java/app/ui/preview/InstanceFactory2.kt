/*
 * Turns an integer index, fixed at construction, into a zero-argument factory whose invoke picks
 * one outcome by that index. Indexes 14 and 15 return rating fragments from their newInstance
 * functions, 20 and 22 return a MutableState<Boolean> set to false, and 21 fires a focus
 * broadcast. Every other index, including negative ones, yields Unit.
 */
package app.ui.preview

import androidx.compose.runtime.mutableStateOf
import focus.keys.FocusBroadcasts
import app.tv.rating.ContentEvaluateFragment
import app.tv.rating.RatingSeasonsFragment

/**
 * Implementing () -> Any? lets an instance go wherever a no-argument lambda is expected, and
 * callers must cast the result themselves.
 */
class InstanceFactory2(val index: Int) : () -> Any? {

    override fun invoke(): Any? {

        when (index) {
            0 -> {
                return Unit
            }

            1 -> {
                return Unit
            }

            2 -> {
                return Unit
            }

            3 -> {
                return Unit
            }

            4 -> {
                return Unit
            }

            5 -> {
                return Unit
            }

            6 -> {
                return Unit
            }

            7 -> {
                return Unit
            }

            8 -> {
                return Unit
            }

            9 -> {
                return Unit
            }

            10 -> {
                return Unit
            }

            11 -> {
                return Unit
            }

            12 -> {
                return Unit
            }

            // Only 13, 14 and 15 build objects; each call makes a new one.
            // Index 13 builds another version's class; it waits verbatim in InstanceFactory2.2.kt.
            14 -> {
                return ContentEvaluateFragment.newInstance()
            }

            15 -> {
                return RatingSeasonsFragment.newInstance()
            }

            16 -> {
                return Unit
            }

            17 -> {
                return Unit
            }

            18 -> {
                return Unit
            }

            19 -> {
                return Unit
            }

            20 -> {
                // mutableStateOf runs on every call, so two calls give two independent states, and
                // a caller that needs the flag later must keep the returned object.
                return mutableStateOf(false)
            }

            21 -> {
                // This is a side effect on each call: one Unit is pushed to focusOutToLeft before
                // returning, so invoking index 21 twice emits twice.
                FocusBroadcasts.focusOutToLeft.onNext(Unit)
                return Unit
            }

            22 -> {
                return mutableStateOf(false)
            }

            23 -> {
                return Unit
            }

            24 -> {
                return Unit
            }

            25 -> {
                return Unit
            }

            26 -> {
                return Unit
            }

            27 -> {
                return Unit
            }

            28 -> {
                return Unit
            }

            else -> {
                // Index 13, any negative index and anything above 28 land here and return Unit.
                return Unit
            }
        }
    }
}
