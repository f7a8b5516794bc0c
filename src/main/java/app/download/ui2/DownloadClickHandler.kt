/*
 * Turns a click on a download button into either a new download or a bottom sheet of follow-up
 * actions, chosen by the button's MaltDownloadState. Idle goes straight to
 * DownloadInteractors.startDownload. Every other state shows DownloadBottomSheetDialog, sends a
 * click tracking event, and later routes the chosen sheet action to the same interactors or to the
 * navigation callbacks given at construction.
 */
package app.download.ui2

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.analytics.TrackingEvent
import app.download.DownloadInteractors
import app.content.action.ContentAction as DownloadSheetAction
import app.download4.DownloadStorage
import app.playback2.PlayerArguments
import app.tracking.Analytics.sendEvent
import app.ui.download.DownloadBottomSheetDialog
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.domain.content.entity.MappingSource as DomainMappingSource

/**
 * navigateToContentDetail defaults to a no-op, so the sheet's content-detail action does nothing
 * unless a caller passes a real callback.
 */
class DownloadClickHandler(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val downloadInteractors: DownloadInteractors,
    private val navigateToPlayer: (PlayerArguments) -> Unit,
    private val navigateToContentDetail: (String) -> Unit = {},
) {
    // The handler keeps no per-content state between clicks, so every value the sheet, player and
    // tracking need arrives as an argument, and downloadState alone picks the branch.
    fun onClickDownload(
        contentCode: String,
        contentType: ContentType,
        mappingSource: MappingSource?,
        title: String,
        episodeTitle: String?,
        contentDetailAvailable: Boolean,
        downloadState: MaltDownloadState,
    ) {
        // Idle starts the download right away; every other state opens the bottom sheet.
        when (downloadState) {
            MaltDownloadState.Idle -> {
                // A null mappingSource still builds a DomainMappingSource with a null inner value,
                // so the Idle branch calls startDownload in every case.
                val source = DomainMappingSource(mappingSource?.mappingSource)

                // No tracking event is sent on this path; only the sheet branch below reports the
                // click.
                downloadInteractors.startDownload(
                    contentCode,
                    source,
                    mappingSource?.displayName,
                    false,
                    false,
                )
            }
            MaltDownloadState.Preparing,
            MaltDownloadState.Waiting,
            is MaltDownloadState.Error,
            is MaltDownloadState.Progress,
            MaltDownloadState.Done,
            MaltDownloadState.Expire,
            is MaltDownloadState.Paused,
            -> {
                // The tracking label merges some states: Paused reports "Error" just as Error
                // does, and Preparing falls to else and reports an empty string. For example, a
                // Paused button sends state "Error".
                val label = when (downloadState) {
                    MaltDownloadState.Waiting -> "Waiting"
                    is MaltDownloadState.Progress -> "Progress"
                    is MaltDownloadState.Error,
                    is MaltDownloadState.Paused,
                    -> "Error"
                    MaltDownloadState.Done -> "Complete"
                    MaltDownloadState.Expire -> "Expired"
                    else -> ""
                }
                // The trailing lambda runs later, when the user picks an action, and captures this
                // click's arguments, so each sheet acts on the content that opened it.
                DownloadBottomSheetDialog(
                    title = title,
                    episodeTitle = episodeTitle,
                    contentDetailAvailable = contentDetailAvailable,
                    downloadState = downloadState,
                ) { action ->
                    // The interactors take the download id, which DownloadStorage builds from the
                    // content code and mapping source.
                    val downloadId = DownloadStorage.getDownloadId(contentCode, mappingSource?.mappingSource)
                    // The download id is worked out before the action is known, so PLAY_CONTENT
                    // and CONTENT_DETAIL also compute it and then ignore it.
                    when (action) {
                        // Playback from the sheet passes only the content code, its type and mapping source;
                        // every other player option is off or null.
                        DownloadSheetAction.PLAY_CONTENT -> navigateToPlayer(
                            PlayerArguments(
                                contentCode = contentCode,
                                contentType = contentType,
                                mappingSource = mappingSource?.mappingSource,
                            ),
                        )
                        DownloadSheetAction.CONTENT_DETAIL -> navigateToContentDetail(contentCode)
                        // Extension calls refreshDownload on the existing id instead of starting a
                        // new download.
                        DownloadSheetAction.EXTENSION_DOWNLOAD_CONTENT -> downloadInteractors.refreshDownload(downloadId)
                        DownloadSheetAction.DELETE_DOWNLOAD_CONTENT -> downloadInteractors.removeDownload(downloadId)
                        // Retry resumes the stored download rather than starting a new one.
                        DownloadSheetAction.RETRY_DOWNLOAD -> downloadInteractors.resumeDownload(downloadId)
                        // Stop goes through removeDownload, the same call as
                        // DELETE_DOWNLOAD_CONTENT, so here the two actions have the same effect.
                        DownloadSheetAction.DOWNLOAD_STOP -> downloadInteractors.removeDownload(downloadId)
                    }
                }
                    .show(fragmentManager, "downloadBottomSheetDialog")

                // The event fires as soon as the sheet opens, whichever action is later chosen,
                // even if none is.
                sendEvent(
                    TrackingEvent.CLICK_DOWNLOAD_BUTTON.setParameter(
                        hashMapOf(
                            "title" to title,
                            "state" to label,
                            "from" to "screenName",
                        )
                    )
                )
            }
        }
    }
}
