package app.screens

// Indices 4-6, 12 and 18 of app.screens.ScreenContentLambda's invoke. 4-6 restart the Content of
// app.panels.PanelContent.Primary/Secondary/Tertiary, a type neither this tree nor its libraries
// hold; 12 restarts PartySuccessDialog with the state alone, while the tree's PartySuccessDialog also
// takes onClickCheck and onClickClose; 18 restarts EndingMenuAlert with the state alone, while the
// tree's also takes onLaunchedEffect. Nothing in the tree builds these indices.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.panels.PanelContent
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialog
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialogUiState
import ending.EndingMenuAlert
import ending.EndingVideoState

            4 -> (captured as PanelContent.Primary).Content(composer, updateChangedFlags(changed.or(0x1)))
            5 -> (captured as PanelContent.Secondary).Content(composer, updateChangedFlags(changed.or(0x1)))
            6 -> (captured as PanelContent.Tertiary).Content(composer, updateChangedFlags(changed.or(0x1)))
            12 -> PartySuccessDialog(captured as PartySuccessDialogUiState, changed, composer, flags)
            18 -> EndingMenuAlert(captured as EndingVideoState, composer, updateChangedFlags(changed.or(0x1)))
