package party

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restarts one of the party cell composables with the captured arguments.
class PartyCellComposableLambda(
    val modifier: Modifier,
    val uiState: PartyListItemCellUiState,
    val clickListener: PartyCellClickListener,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : @Composable () -> Unit {

    /**
     * changed and defaults are kept from the restart form; the compose compiler passes its own
     * composer and flags, so they are not read.
     */
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Any kind other than 0 or 1 falls through to InformationSection.
                ListItemPartyCell(modifier, uiState, clickListener)
            }

            1 -> {
                ThumbnailSection(modifier, uiState, clickListener)
            }

            else -> {
                InformationSection(modifier, uiState, clickListener)
            }
        }
    }
}
