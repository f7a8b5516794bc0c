package app.cell.ui

// Kinds 0-2, 15 and 22 of app.cell.ui.ComposeLambdaInvoker's invoke. CellShimmerItem,
// ExtraInformationItems and Description (with ConfirmDescriptionUiState, ExtraInformationItemInfo and
// ItemEntity) are absent from this tree and its libraries; TooltipPopup lives in the pending
// app.tooltip2.CustomTooltipKt, which needs Custom* tooltip types the tree lacks; SubtitleSelectDialog
// waits in pending app/subtitle6 with errors of its own. Nothing in the tree builds these kinds.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.window.PopupPositionProvider
import app.confirm.ConfirmDescriptionUiState
import app.subtitle6.SubtitleSelectDialog
import app.tooltip2.TooltipPopup
import player.state.SubtitleSelectState

            0 -> CellShimmerItem(first as Modifier, second as ConfirmDescriptionUiState, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            1 -> ExtraInformationItems(first as Modifier, second as List<ExtraInformationItemInfo>, third as (ItemEntity) -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            2 -> Description(first as Modifier, second as String, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
            15 -> TooltipPopup(first as PopupPositionProvider, third as () -> Unit, second as Function2<Composer, Int, Unit>, composer, updateChangedFlags(changedFlags.or(1)))
            22 -> SubtitleSelectDialog(first as SubtitleSelectState, second as (Int) -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags.or(1)))
