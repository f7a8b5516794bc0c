/*
 * Maps each domain download state one-to-one onto the download button's display state.
 */
package ui.flow

import com.lorsatra.domain.download.model.DownloadState
import com.lorsatra.malt_android.component.button.MaltDownloadState

/**
 * percent is used only by the Progress and Paused cases; the other states ignore it, and the
 * default of 0 serves callers that have no figure.
 */
fun DownloadState.toMaltDownloadState(percent: Float = 0f): MaltDownloadState = when (this) {
    DownloadState.None -> MaltDownloadState.Idle
    DownloadState.Preparing -> MaltDownloadState.Preparing
    DownloadState.Waiting -> MaltDownloadState.Waiting
    DownloadState.Progress -> MaltDownloadState.Progress(percent)
    DownloadState.Stop -> MaltDownloadState.Paused(percent)
    is DownloadState.Error -> MaltDownloadState.Error(exception)
    DownloadState.Expire -> MaltDownloadState.Expire
    DownloadState.Done -> MaltDownloadState.Done
}
