/*
 * Builds a bottom sheet for one downloaded item. The header shows the title, an optional episode
 * title and a status line, and the body lists the actions the current download state allows.
 * DownloadBottomSheetDialog maps the state to an action list and to a status string resource id.
 * It passes the resolved string to DownloadBottomSheetHeader and renders one
 * DownloadBottomSheetListItem per action. Tapping a row only reports the chosen action through
 * onItemClicked, and closing is reported through onClosed.
 */
package app.ui.download

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.action.ContentAction
import app.dialog.MaltBottomSheetDialog
import app.event2.clickableThrottling
import app.resources12.StringRes
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.domain.download.exception.DownloadException
import com.lorsatra.malt_android.component.button.MaltDownloadState
import kotlin.collections.listOfNotNull

/**
 * Visibility is owned by the caller through visible, and this composable never changes it itself.
 */
@Composable
fun DownloadBottomSheetDialog(
        visible: Boolean,
        title: String,
        episodeTitle: String?,
        contentDetailAvailable: Boolean,
        downloadState: MaltDownloadState,
        onItemClicked: (action: ContentAction) -> Unit,
        onClosed: () -> Unit
) {

    // The remember is keyed on downloadState. The list order is the on-screen order: Waiting or
    // any Progress gives a single stop row, while Error or Paused gives retry followed by stop.
    // Any state not matched here gives an empty list, so the sheet shows only the header and the
    // divider.
    val filteredActions = remember(downloadState) {
        when (downloadState) {
            MaltDownloadState.Waiting, is MaltDownloadState.Progress -> {
                listOf(ContentAction.DOWNLOAD_STOP)
            }

            MaltDownloadState.Expire -> listOf(
                    ContentAction.EXTENSION_DOWNLOAD_CONTENT,
                    ContentAction.DELETE_DOWNLOAD_CONTENT
            )

            is MaltDownloadState.Error, is MaltDownloadState.Paused -> {
                listOf(ContentAction.RETRY_DOWNLOAD, ContentAction.DOWNLOAD_STOP)
            }

            // listOfNotNull drops the null entry. Without content detail, Done gives three rows
            // (play, extend, delete), and with it Done gives four, with detail first.
            MaltDownloadState.Done -> listOfNotNull(
                    if (contentDetailAvailable) ContentAction.CONTENT_DETAIL else null,
                    ContentAction.PLAY_CONTENT,
                    ContentAction.EXTENSION_DOWNLOAD_CONTENT,
                    ContentAction.DELETE_DOWNLOAD_CONTENT
            )

            else -> emptyList()
        }
    }

    // This yields a resource id rather than text because stringResource has to run inside
    // composition, which happens later in the header lambda. The value 0 means there is no status
    // to show.
    val statusTextId = remember(downloadState) {
        when (downloadState) {
            MaltDownloadState.Waiting -> StringRes.download_status_wating
            is MaltDownloadState.Progress -> StringRes.download_in_progress
            MaltDownloadState.Expire -> StringRes.download_expired
            is MaltDownloadState.Error -> {
                // Only a StorageLow exception gets the storage-full message. Every other error
                // falls back to the generic message, which Paused also uses.
                if (downloadState.exception is DownloadException.StorageLow) {
                    StringRes.error_download_storage_almost_full_message
                } else {
                    StringRes.error_download_occurred
                }
            }

            is MaltDownloadState.Paused -> StringRes.error_download_occurred
            else -> 0 // 표시할 텍스트 없는 경우
        }
    }

    // The status id is turned into text only when it is nonzero. Otherwise the header receives
    // null and leaves out the status line.
    MaltBottomSheetDialog(
            isOpen = visible,
            onClosed = onClosed,
            customTitle = {
                DownloadBottomSheetHeader(
                        modifier = Modifier.padding(
                                start = 20.dp,
                                top = 10.dp,
                                end = 20.dp,
                                bottom = 12.dp
                        ),
                        title = title,
                        episodeTitle = episodeTitle,
                        status = statusTextId.takeIf { it != 0 }?.let { stringResource(it) }
                )
            },
            content = {
                Divider(
                        color = ThemeAccessor.color.whiteOpacity10,
                )
                filteredActions.forEach { action ->
                    DownloadBottomSheetListItem(
                            text = stringResource(action.textResId),
                            onClick = { onItemClicked(action) }
                    )
                }
            }
    )
}

/**
 * Stacks the title, episode title and status with 4dp spacing. Each one is limited to two lines
 * and ends in an ellipsis if longer. A null or empty episode title or status is skipped entirely,
 * so no blank gap is left.
 */
@Composable
fun DownloadBottomSheetHeader(
        modifier: Modifier = Modifier,
        title: String,
        episodeTitle: String? = null,
        status: String? = null
) {
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        MaltText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = ThemeAccessor.color.primaryText,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = ThemeAccessor.typography.h4
        )
        if (!episodeTitle.isNullOrEmpty()) {
            MaltText(
                    text = episodeTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeAccessor.color.primaryText,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = ThemeAccessor.typography.body3
            )
        }
        if (!status.isNullOrEmpty()) {
            MaltText(
                    text = status,
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeAccessor.color.tertiaryText,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = ThemeAccessor.typography.body1
            )
        }
    }
}

@Composable
fun DownloadBottomSheetListItem(
        modifier: Modifier = Modifier,
        text: String,
        onClick: () -> Unit
) {

    // Padding comes after the click modifier, so the padded area is also clickable and covered by
    // the ripple. The interaction source is remembered so the same instance is kept across
    // recompositions.
    MaltText(
            modifier = modifier
                    .fillMaxWidth()
                    .clickableThrottling(
                            indication = ripple(),
                            interactionSource = remember { MutableInteractionSource() },
                            role = Role.DropdownList,
                            onClick = onClick
                    )
                    .padding(horizontal = 20.dp, vertical = 16.dp),
            color = ThemeAccessor.color.primaryText,
            text = text,
            style = ThemeAccessor.typography.body1
    )
}
