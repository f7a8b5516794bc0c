package party

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Restarts one of the party cell composables with the captured arguments.
class PartyCellComposableLambda(
    val modifier: Modifier,
    val uiState: PartyListItemCellUiState,
    val clickListener: PartyCellClickListener,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The force argument is not read. The captured changed and defaults masks are replayed on
     * every restart.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0 of the changed flags makes the restarted call run its body instead
                // of skipping. Any kind other than 0 or 1 falls through to InformationSection.
                ListItemPartyCell(modifier, uiState, clickListener, composer, updateChangedFlags(changed or 1), defaults)
            }

            1 -> {
                ThumbnailSection(modifier, uiState, clickListener, composer, updateChangedFlags(changed or 1), defaults)
            }

            else -> {
                InformationSection(modifier, uiState, clickListener, composer, updateChangedFlags(changed or 1), defaults)
            }
        }
    }
}
