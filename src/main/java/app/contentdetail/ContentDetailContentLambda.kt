/*
 * Stores every argument for ContentDetailScreen as a private field and passes them through
 * unchanged when invoke runs. The screen call can then be built once from plain values and handed
 * around as an object.
 */
package app.contentdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.actions.ContentActionListener
import app.content.actions.DialogActionListener
import app.content.actions.PreviewActionListener
import app.contentaction.ContentDialogState
import app.detail.actions.ContentClickListener
import content.detail.ui.ContentDetailItem
import content.detail.ui2.ContentDetailUiState as ContentDetailUiState2

class ContentDetailContentLambda(
    private val modifier: Modifier,
    private val uiState: ContentDetailUiState2,
    private val headerState: ContentDialogState,
    private val dialogHandler: DialogActionListener,
    private val contentDetailItem: ContentDetailItem,
    private val bottomSheetHandler: ContentActionListener,
    private val cellEventListener: ContentClickListener,
    private val headerHandler: PreviewActionListener,
    private val onCellClick: (Any?) -> Unit,
    private val onHeaderClick: (Any?) -> Unit,
    private val onBackClick: () -> Unit,
    private val onShareClick: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onSelectItem: (Any?) -> Unit,
) {
    /**
     * Must be called from a composable context. The fields are passed by position, so their order
     * has to match ContentDetailScreen's parameters. Lambdas of the same type, such as
     * onCellClick, onHeaderClick and onSelectItem, would still compile if swapped but would
     * trigger the wrong action.
     */
    @Composable
    fun invoke() {
        ContentDetailScreen(
            modifier,
            uiState,
            headerState,
            dialogHandler,
            contentDetailItem,
            bottomSheetHandler,
            cellEventListener,
            headerHandler,
            onCellClick,
            onHeaderClick,
            onBackClick,
            onShareClick,
            onRetry,
            onSelectItem,
        )
    }
}
