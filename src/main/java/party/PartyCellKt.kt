/*
 * Wraps a party cell in MaltTheme and chooses the layout from the runtime class of its state; the
 * modifier and click listener pass through unchanged.
 */
package party

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.MaltTheme

@Composable
fun MaltPartyCell(
    modifier: Modifier = Modifier,
    uiState: PartyCellData,
    partyCellClickListener: PartyCellClickListener
) {
    MaltTheme {
        // Only the state's class selects the layout.
        when (uiState) {
            is PartyListItemCellUiState ->
                ListItemPartyCell(modifier = modifier, uiState, partyCellClickListener)
            is PartySquareCellUiState ->
                SquarePartyCell(modifier = modifier, uiState, partyCellClickListener)
            is PartyCircleCellUiState ->
                CirclePartyCell(modifier = modifier, uiState, partyCellClickListener)
        }
    }
}
