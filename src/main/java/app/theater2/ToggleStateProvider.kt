package app.theater2

import androidx.compose.runtime.mutableStateOf

/**
 * Callers must cast by variant: variant 0 with true yields a state holding false, while variant 2
 * yields plain true.
 */
class ToggleStateProvider(val isSavePointEnabled: Boolean, val variant: Int) : Function0<Any> {
    // Variants 0 and 1 create a state holding the negated flag; any other variant returns the flag itself.
    override fun invoke(): Any {
        return when (variant) {
            0 -> mutableStateOf(!isSavePointEnabled)
            1 -> mutableStateOf(!isSavePointEnabled)
            else -> isSavePointEnabled
        }
    }
}
