package app.tooltip2

/**
 * The state that shows and hides one tooltip. isVisible is read as a property by the Kotlin
 * implementors and composables (the decompiled TooltipState.java in src/pending gives the same
 * members in method form).
 */
interface TooltipState {
    /** Whether the tooltip is on screen now. */
    val isVisible: Boolean

    /** Shows the tooltip; suspends while the show runs (animation, timeout). */
    suspend fun show()

    /** Hides the tooltip. */
    suspend fun dismiss()
}
