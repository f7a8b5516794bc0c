/*
 * Dispatches by kind to PartyContent (0), SquarePartyCell (1) or ProfilePictureSection (any other
 * value). Each call gets the captured modifier, state, listener and default flags, plus the
 * Composer supplied at call time. The Int argument is never read.
 */
package party

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Function2

private class PartyContentLambda2(
    private val kind: Int,
    private val modifier: Modifier,
    private val uiState: PartySquareCellUiState,
    private val partyCellClickListener: PartyCellClickListener,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        // Bit 0x1 is ORed into the captured flags before updateChangedFlags runs, and the one
        // result goes to whichever branch runs.
        val updatedChangedFlags = updateChangedFlags(changedFlags or 0x1)
        when (kind) {
            0 -> PartyContent(modifier, uiState, partyCellClickListener, p0, updatedChangedFlags, defaultFlags)
            1 -> SquarePartyCell(modifier, uiState, partyCellClickListener, p0, updatedChangedFlags, defaultFlags)
            else -> ProfilePictureSection(modifier, uiState, partyCellClickListener, p0, updatedChangedFlags, defaultFlags)
        }
    }
}
