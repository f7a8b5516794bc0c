/*
 * Mirrors a flow of download progress into Compose-observable state. collectDownloadState collects
 * the flow inside a LaunchedEffect and, on each emission, updates downloadId, downloadState and
 * totalDownloadBytes. Until it runs from composition, these properties keep their null and Idle
 * defaults.
 */
package app.player.state2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorsatra.domain.download.model.DownloadProgressState
import com.lorsatra.malt_android.component.button.MaltDownloadState
import app.download4.DownloadStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ui.flow.toMaltDownloadState

class LazyContentDownloadState(private val downloadProgressStateFlow: Flow<DownloadProgressState>) {

    var downloadId: String? = null
        private set
    val downloadState = mutableStateOf<MaltDownloadState>(MaltDownloadState.Idle)

    var totalDownloadBytes by mutableStateOf<String?>(null)
        private set

    @Composable
    fun collectDownloadState(): State<MaltDownloadState> {
        // Keyed on this instance, so recomposition does not restart the collection; it is
        // cancelled when the calling composable leaves composition.
        LaunchedEffect(this) {
            downloadProgressStateFlow.collectLatest { state ->
                downloadId = state.downloadId
                downloadState.value = state.downloadState.toMaltDownloadState(state.percentDownloaded)
                totalDownloadBytes = DownloadStorage.readableFileSize(state.totalBytes)
            }
        }
        return downloadState
    }

}
