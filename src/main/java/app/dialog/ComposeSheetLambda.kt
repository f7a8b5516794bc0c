/*
 * Wraps a clickable, selectable titled row as a composable lambda and picks the row composable to
 * draw by caseId. The secondary constructor fixes caseId to 0. invoke hands onClick, selected and
 * title unchanged to whichever composable it chooses.
 */
package app.dialog

import androidx.compose.runtime.Composable
import runtime.updateChangedFlags
import app.settings.SettingTextCell
import app.detail.purchaseMenuButton

/**
 * Re-invokes a selectable row composable; [caseId] selects which one.
 */
class ComposeSheetLambda(
    val changedFlags: Int,
    val caseId: Int,
    val title: String,
    val onClick: () -> Unit,
    val selected: Boolean,
) : @Composable () -> Unit {

    constructor(
        onClick: () -> Unit,
        selected: Boolean,
        title: String,
        changedFlags: Int
    ) : this(changedFlags, 0, title, onClick, selected)

    @Composable
    override fun invoke() {
        val updatedFlags = updateChangedFlags(changedFlags or 1)

        // Case 0 draws MaltBottomSheetListCheckItem and case 1 draws SettingTextCell. Any other
        // value, such as 2 or -1, falls through to purchaseMenuButton.
        when (caseId) {
            0 -> {
                MaltBottomSheetListCheckItem(
                    onClick,
                    selected,
                    title,
                )
            }

            1 -> {
                SettingTextCell(
                    onClick,
                    selected,
                    title,
                )
            }

            else -> {
                purchaseMenuButton(
                    onClick,
                    selected,
                    title,
                )
            }
        }
    }

}
