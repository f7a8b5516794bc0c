package app.tv.injection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cell.preview.TvGridPostCell
import app.cell.preview.TvPostCell
import app.res3.SalesButton
import app.tv.ui2.RelatedPackageCell
import app.ui.download.DownloadBottomSheetListItem
import app.ui.preview.MaltPreviewButton
import app.ui.text.ExploreItem

// Restarts one of several composables taking a modifier, a text and a callback; switchId picks which one.
// Cases 0 (FocusRequestButton) and 4 (RichTooltipImpl) wait in ComposeCallWrapper.2.kt.
class ComposeCallWrapper(
    val modifier: Modifier,
    val text: kotlin.String,
    val onClick: () -> kotlin.Unit,
    val changedFlags: kotlin.Int,
    val defaultMask: kotlin.Int,
    val switchId: kotlin.Int
) : @Composable () -> kotlin.Unit {

    /**
     * Overload with text first; forwards to the primary constructor so every call site stores the
     * same field order.
     */
    constructor(
        text: String,
        modifier: Modifier,
        onClick: () -> Unit,
        changedFlags: kotlin.Int,
        defaultMask: kotlin.Int,
        switchId: kotlin.Int
    ) : this(modifier, text, onClick, changedFlags, defaultMask, switchId)

    /**
     * Overload with the callback before the modifier, for callees that take text, callback,
     * modifier.
     */
    constructor(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier,
        changedFlags: kotlin.Int,
        defaultMask: kotlin.Int,
        switchId: kotlin.Int
    ) : this(modifier, text, onClick, changedFlags, defaultMask, switchId)

    /**
     * changedFlags and defaultMask are kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        // Any switchId outside 0 to 7, negative included, falls through to ExploreItem.
        when (switchId) {
            1 -> MaltPreviewButton(modifier, text, onClick)
            // Cells 2 and 3 take text and callback before the modifier, unlike the rest.
            2 -> TvGridPostCell(text, onClick, modifier)
            3 -> TvPostCell(text, onClick, modifier)
            5 -> SalesButton(modifier, text, onClick)
            6 -> DownloadBottomSheetListItem(modifier, text, onClick)
            7 -> RelatedPackageCell(modifier, text, onClick)
            else -> ExploreItem(text, onClick, modifier)
        }
    }
}
