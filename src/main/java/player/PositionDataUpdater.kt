/*
 * Defers one party position event: update hands it to the view model's setPositionData, which
 * seeks on the main thread.
 */
package player

import ui.player.party.SeekEventSource

internal class PositionDataUpdater(
    private val viewModel: PlayerScreenViewModel,
    private val event: SeekEventSource.Position,
) {

    suspend fun update() {
        viewModel.setPositionData(event)
    }
}
