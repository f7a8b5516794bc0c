/*
 * Shows a modal dialog that asks for a party's numeric passcode, headed by the party name and the
 * host's name. The provider-driven overload collects the provider's dialog state and renders
 * nothing while it is null. Each keystroke is wrapped in a Passcode and sent to the provider. It
 * is also submitted with the party code once the passcode reports itself valid. The stateless
 * overload only draws the given state, so the two previews can show the normal and wrong-passcode
 * looks.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.dialog.MaltModal
import app.passcode.ui.PasscodeInputField
import app.playback3.Passcode
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.malt_android.component.modal.MaltModalData
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider

@Composable
fun PartyPasscodeDialog(
    passcodeProvider: PartyPasscodeProvider,
    onSubmit: (PartyCode, Passcode) -> Unit,
    onView: (PartyId) -> Unit,
) {
    // collectAsState starts at null, so the dialog is absent until the provider emits a state, and
    // it disappears again whenever the provider emits null.
    val state = passcodeProvider.passcodeDialogState.collectAsState(initial = null).value ?: return

    // The Unit key runs this once each time the dialog enters composition, with the party id from
    // that first state. A later state with another id does not call onView again while the dialog
    // stays shown.
    LaunchedEffect(Unit) { onView(state.partyId) }
    // The provider hears each change before any submit, and every valid value is submitted. For
    // example, typing the last digit of a valid code calls onPasscodeChanged and then onSubmit
    // with the current state's partyCode.
    PartyPasscodeDialog(
        uiState = state,
        onInputChange = { passcode ->
            passcodeProvider.onPasscodeChanged(passcode)
            if (passcode.isValid) onSubmit(state.partyCode, passcode)
        },
        onClickClose = { passcodeProvider.closeInputPasscode() },
    )
}

@Composable
fun PartyPasscodeDialog(
    uiState: PartyPasscodeDialogState,
    onInputChange: (Passcode) -> Unit,
    onClickClose: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the modifier below stays bound
    // to the same requester.
    val focusRequester = remember { FocusRequester() }

    // Closing the modal by dismissal routes to onClickClose. The provider overload turns that into
    // closeInputPasscode, so the provider owns whether the dialog stays open.
    MaltModal(
        modalData = MaltModalData(
            title = stringResource(R.string.dialog_party_passcode_input_title),
            content = uiState.partyName,
        ),
        onDismissRequest = onClickClose,
        content = {
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The crown marks the name beside it as the host's, and its content description is
                // what accessibility services read.
                Image(
                    painterResource(R.drawable.ic_crown),
                    contentDescription = "host crown"
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Long host names are cut to one line with an ellipsis, so the header keeps a
                // fixed height.
                MaltText(
                    text = uiState.hostName,
                    color = ThemeAccessor.color.yellow10,
                    style = ThemeAccessor.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Image(
                modifier = Modifier
                    .width(90.dp),
                painter = painterResource(R.drawable.ic_party_passcode),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(10.dp))
            PasscodeInputField(
                modifier = Modifier.focusRequester(focusRequester),
                enabled = uiState.isWrongPasscode,
                value = uiState.inputPasscode.value,
                keyboardType = KeyboardType.NumberPassword,
                onValueChange = { onInputChange(Passcode(it)) },
            )
            Row(
                modifier = Modifier.alpha(if (uiState.isWrongPasscode) 1f else 0f),
                verticalAlignment = Alignment.Top,
            ) {
                // The whole row is hidden with alpha instead of being left out, so its space stays
                // reserved and the dialog does not change height when the wrong-passcode message
                // appears.
                MaltText(
                    text = stringResource(R.string.party_wrong_passcode),
                    modifier = Modifier.padding(top = 8.dp),
                    color = ThemeAccessor.color.red10,
                    style = ThemeAccessor.typography.caption12,
                )
            }
        }
    )
}

/**
 * Previews the dialog with a typed passcode and no error, with callbacks that do nothing.
 */
@Preview
@Composable
fun PreviewPartyPasscodeDialog() {
    PartyPasscodeDialog(
        uiState = PartyPasscodeDialogState(
            partyName = "파티 이름",
            hostName = "호스트 이름",
            partyCode = PartyCode(""),
            partyId = PartyId(""),
            inputPasscode = Passcode("1234"),
            isWrongPasscode = false,
        ),
        onInputChange = {},
        onClickClose = {},
    )
}

/**
 * Identical to the first preview except that isWrongPasscode is true, which makes the error row
 * visible.
 */
@Preview
@Composable
fun PreviewPartyWrongPasscodeDialog() {
    PartyPasscodeDialog(
        uiState = PartyPasscodeDialogState(
            partyName = "파티 이름",
            hostName = "호스트 이름",
            partyCode = PartyCode(""),
            partyId = PartyId(""),
            inputPasscode = Passcode("1234"),
            isWrongPasscode = true,
        ),
        onInputChange = {},
        onClickClose = {},
    )
}
