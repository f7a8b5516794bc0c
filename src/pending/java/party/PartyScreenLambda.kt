/*
 * Dispatches by kind to BottomButtonSection (0), PartyScreen (1) or ProgressSection (any other
 * value). Each call gets the captured modifier and state with the Composer supplied at call time,
 * and the Int argument is never read.
 */
package party

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Function2

private class PartyScreenLambda(
    private val kind: Int,
    private val modifier: Modifier,
    private val uiState: PartySquareCellUiState,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        // Bit 0x1 is ORed into the captured flags before updateChangedFlags runs, and the one
        // result is passed to every branch.
        val isChanged = updateChangedFlags(changedFlags or 0x1)
        when (kind) {
            0 -> BottomButtonSection(modifier, uiState, p0, isChanged)
            1 -> PartyScreen(modifier, uiState, p0, isChanged)
            else -> ProgressSection(modifier, uiState, p0, isChanged)
        }
    }
}
