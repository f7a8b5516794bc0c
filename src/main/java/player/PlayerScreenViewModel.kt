package player

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import ui.player.party.SeekEventSource

class PlayerScreenViewModel {

    class PositionEventObserver(
        private val seekEventSource: SeekEventSource,
        private val viewModel: PlayerScreenViewModel
    ) {

        suspend fun observe() {
            // collectLatest cancels an unfinished handler call when a newer position event
            // arrives, so only the latest event is guaranteed to be handled fully.
            seekEventSource.positionEvent.asFlow().collectLatest { positionEvent ->
                viewModel.onReceivePositionEvent(positionEvent)
            }
        }
    }

    class ContentChangeObserver(
        private val seekEventSource: SeekEventSource,
        private val viewModel: PlayerScreenViewModel
    ) {

        suspend fun observe() {
            // A new content-change event cancels the handling of the previous one, so rapid
            // switches only load the last requested content.
            seekEventSource.changeContentEvent.asFlow().collectLatest { event ->
                viewModel.onReceivePlayNewContent(
                    contentCode = event.contentCode,
                    mappingSource = event.mappingSource,
                    startTime = event.startTime,
                )
            }
        }
    }

    class DownloadStartPositionUpdater(
        private val viewModel: PlayerScreenViewModel,
        private val contentCode: String,
        private val scope: CoroutineScope,
    ) {

        suspend fun update() {
            // A null current position or position means nothing has played yet, so no progress is
            // saved.
            val currentPosition =
                viewModel.currentPosition.value?.position


            if (currentPosition != null) {
                viewModel.downloadProgressUpdater.invoke(
                    contentCode,
                    viewModel.userCode,
                    currentPosition
                )
            }

            // The scope is cancelled even when nothing was saved, so this updater runs at most
            // once per scope.
            scope.cancel()
        }
    }
}
