package player

import ui.player.party.SeekEventSource

class PositionDataUpdater(
    private val viewModel: PlayerScreenViewModel,
    private val event: SeekEventSource.PositionEvent,
) {

    suspend fun update() {
        // Only forwards the event; any ordering rules live in the view model.
        viewModel.setPositionData(event)
    }
}
