package app.dialog

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import settings.SettingTextCell
import purchase.purchaseMenuButton

/**
 * Re-invokes a selectable row composable; [caseId] selects which one.
 */
class ComposeSheetLambda(
    val changedFlags: Int,
    val caseId: Int,
    val title: String,
    val onClick: () -> Unit,
    val selected: Boolean,
) : Function2<Composer, Int, Unit> {

    /**
     * Always builds case 0, the bottom-sheet check item; other cases need the primary constructor.
     */
    constructor(
        onClick: () -> Unit,
        selected: Boolean,
        title: String,
        changedFlags: Int
    ) : this(changedFlags, 0, title, onClick, selected)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Same as ComposeContentLambda: the caller's changed value is unused and bit 0 is forced
        // on the stored flags before they are passed on.
        val updatedFlags = updateChangedFlags(changedFlags or 1)

        // Each callee takes the same onClick, selected, title order. Any id other than 0 or 1
        // falls through to purchaseMenuButton, so an out-of-range id still renders a row.
        when (caseId) {
            0 -> {
                MaltBottomSheetListCheckItem(
                    onClick,
                    selected,
                    title,
                    composer,
                    updatedFlags
                )
            }

            1 -> {
                SettingTextCell(
                    onClick,
                    selected,
                    title,
                    composer,
                    updatedFlags
                )
            }

            else -> {
                purchaseMenuButton(
                    onClick,
                    selected,
                    title,
                    composer,
                    updatedFlags
                )
            }
        }
    }

}
