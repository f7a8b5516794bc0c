package app.ui.download

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.content.action.ContentAction
import app.dialog.MaltBottomSheetDialog
import app.theme.ThemeAccessor

/**
 * Sheet of the actions for a whole download list: its content detail (only when it can be opened),
 * extending and deleting the downloads. The chosen action goes to [delegate].
 */
@Composable
fun DownloadListDetailSheet(
    visible: Boolean,
    title: String,
    contentDetailAvailable: Boolean,
    delegate: (action: ContentAction) -> Unit,
    onClosed: () -> Unit,
) {
    val actions = remember(contentDetailAvailable) {
        listOfNotNull(
            if (contentDetailAvailable) ContentAction.CONTENT_DETAIL else null,
            ContentAction.EXTENSION_DOWNLOAD_CONTENT,
            ContentAction.DELETE_DOWNLOAD_CONTENT,
        )
    }

    MaltBottomSheetDialog(
        isOpen = visible,
        onClosed = onClosed,
        customTitle = {
            DownloadBottomSheetHeader(
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 12.dp),
                title = title,
            )
        },
    ) {
        Divider(
            color = ThemeAccessor.color.whiteOpacity10,
        )
        actions.forEach { action ->
            DownloadBottomSheetListItem(
                text = stringResource(action.textResId),
                onClick = { delegate(action) }
            )
        }
    }
}
