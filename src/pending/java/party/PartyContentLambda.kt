package party

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Restarts the host row or thumbnail composable with the captured arguments.
class PartyContentLambda(
    val modifier: Modifier,
    val uiState: PartyListItemCellUiState,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Setting bit 0 of the changed flags makes the restarted call run rather than skip.
            // Every kind other than 0 restarts Thumbnail.
            0 -> HostRow(modifier, uiState, composer, updateChangedFlags(changed or 1))
            else -> Thumbnail(modifier, uiState, composer, updateChangedFlags(changed or 1))
        }
    }
}
