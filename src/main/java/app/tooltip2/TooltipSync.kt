/*
 * Runs tooltip display through one shared MutatorMutex, so at most one tooltip shown this way is
 * visible at a time. A new show at the same priority cancels the block that is running. mutexOwner
 * records which state's block holds the mutex, so dismiss acts only for that state.
 */
package app.tooltip2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal object TooltipSync {

    suspend fun show(
        state: TooltipState,
        persistent: Boolean
    ) {
        when (state) {
            is PlainTooltipState -> {
                mutatorMutex.mutate(MutatePriority.Default) {
                    try {
                        mutexOwner = state
                        state.setVisible(true)
                        delay(1500L)
                    } finally {
                        mutexOwner = null
                        state.setVisible(false)
                    }
                }
            }

            is SimpleTooltipState -> {
                mutatorMutex.mutate(MutatePriority.Default) {
                    try {
                        mutexOwner = state
                        if (persistent) {
                            // Never resumes; the tooltip stays until this job is cancelled
                            suspendCancellableCoroutine<Unit> {
                                state.isVisible = true
                            }
                        } else {
                            state.isVisible = true
                            delay(1500L)
                        }
                    } finally {
                        // This runs in finally, so a cancel by a newer show or a dismiss still
                        // clears ownership and hides the tooltip.
                        mutexOwner = null
                        state.isVisible = false
                    }
                }
            }
        }
    }

    suspend fun dismissCurrentTooltip(
        state: TooltipState,
    ) {
        // Only the current owner can dismiss. Mutating at UserInput priority cancels its running
        // block, whose finally hides the tooltip. The empty block then ends at once.
        if (state == mutexOwner) {
            mutatorMutex.mutate(MutatePriority.UserInput) {

            }
        }
    }

    val mutatorMutex = MutatorMutex()
    var mutexOwner: TooltipState? = null
}
