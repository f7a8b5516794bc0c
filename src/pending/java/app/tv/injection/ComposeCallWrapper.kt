package app.tv.injection

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cell.preview.TvGridPostCell
import app.cell.preview.TvPostCell
import app.res3.SalesButton
import app.tooltip2.RichTooltipImpl
import app.tv.ui2.RelatedPackageCell
import app.ui.download.DownloadBottomSheetListItem
import app.ui.preview.MaltPreviewButton
import app.ui.text.ExploreItem

// Restarts one of several composables taking a modifier, a text and a callback; switchId picks which one.
class ComposeCallWrapper(
    val modifier: Modifier,
    val text: kotlin.String,
    val onClick: () -> kotlin.Unit,
    val changedFlags: kotlin.Int,
    val defaultMask: kotlin.Int,
    val switchId: kotlin.Int
) : Function2<Composer, kotlin.Int, kotlin.Unit> {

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
     * The incoming changed value is ignored; recomposition always uses the stored flags.
     */
    override fun invoke(composer: Composer, changed: kotlin.Int) {
        // Setting bit 1 forces the callee to treat its inputs as changed on restart.
        val changedFlags = updateChangedFlags(changedFlags or 1)
        // Any switchId outside 0 to 7, negative included, falls through to ExploreItem.
        when (switchId) {
            0 -> FocusRequestButton(modifier, text, onClick, composer, changedFlags, defaultMask)
            1 -> MaltPreviewButton(modifier, text, onClick, composer, changedFlags, defaultMask)
            // Cells 2 and 3 take text and callback before the modifier, unlike the rest.
            2 -> TvGridPostCell(text, onClick, modifier, composer, changedFlags, defaultMask)
            3 -> TvPostCell(text, onClick, modifier, composer, changedFlags, defaultMask)
            4 -> RichTooltipImpl(modifier, text, onClick, composer, changedFlags, defaultMask)
            5 -> SalesButton(modifier, text, onClick, composer, changedFlags, defaultMask)
            6 -> DownloadBottomSheetListItem(modifier, text, onClick, composer, changedFlags, defaultMask)
            7 -> RelatedPackageCell(modifier, text, onClick, composer, changedFlags, defaultMask)
            else -> ExploreItem(modifier, text, onClick, composer, changedFlags, defaultMask)
        }
    }
}
