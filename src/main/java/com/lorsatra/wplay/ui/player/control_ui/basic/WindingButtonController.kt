package com.lorsatra.wplay.ui.player.control_ui.basic

import com.lorsatra.wplay.view.widget.WindingButton

/**
 * Runs the taps on one winding button: each tap asks for a step (onExecuted with the zero-based
 * tap count of the running sequence), the player's answer plays the button's effect, and once the
 * last effect has ended, or the player refused, the sequence ends with onAllPresetsExecuted.
 */
class WindingButtonController(
    private val windingButton: WindingButton,
    private val onExecuted: (Int) -> Unit,
    private val onAllPresetsExecuted: () -> Unit,
) {
    private var count = 0

    init {
        windingButton.setOnClickListener { onExecuted(count++) }
    }

    /**
     * The button shows the time of the whole sequence, 10 seconds a step; a new effect replaces
     * the running one, so only the last one ends the sequence.
     */
    fun onWindingExecuted(value: Int) {
        windingButton.triggerEffect(value * 10) { endSequence() }
    }

    fun onWindingRefusedToExecute() {
        endSequence()
    }

    private fun endSequence() {
        count = 0
        onAllPresetsExecuted()
    }
}
