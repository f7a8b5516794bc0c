package party

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restarts the host row or thumbnail composable with the captured arguments.
class PartyContentLambda(
    val modifier: Modifier,
    val uiState: PartyListItemCellUiState,
    val changed: Int,
    val kind: Int,
) : @Composable () -> Unit {

    // changed is kept from the restart form; the compose compiler passes its own flags.
    @Composable
    override fun invoke() {
        when (kind) {
            // Every kind other than 0 restarts Thumbnail.
            0 -> HostRow(modifier, uiState)
            else -> Thumbnail(modifier, uiState)
        }
    }
}
