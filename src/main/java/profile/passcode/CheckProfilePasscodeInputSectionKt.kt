/*
 * Shows the passcode-entry step of a profile check: a title, a numeric masked passcode field, an
 * error row and a link for a forgotten passcode. The caller owns the entered text and the
 * wrong-passcode flag, and receives each edit and link click through callbacks. A focus requester
 * ties the field to two launched effects that focus it, and open the soft keyboard once input is
 * enabled. Layout sizes follow the theme's compact size class.
 */
package profile.passcode

import com.lorsatra.wplay.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.passcode.ui.PasscodeInputField
import app.theme.ThemeAccessor
import app.event2.clickableThrottling
import pool.GeneralHelpers.addSpacer
import app.ui.rating.MaltText

/**
 * Stateless: the field only changes when the caller stores the value passed to onInputChange and
 * feeds it back as passcodeInput.
 */
@Composable
fun CheckProfilePasscodeInputSection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    passcodeInput: String,
    isWrongPasscode: Boolean = false,
    onInputChange: (String) -> Unit,
    onClickForgetPasscode: () -> Unit
) {
    val sizeClass = ThemeAccessor.sizeClass
    // isCompact drives every size-dependent choice below: compact gives start alignment, an h4
    // title, a 16 dp gap and 40 dp link padding; otherwise it is centered, with h3, 20 dp and 48
    // dp.
    val isCompact by remember {
        derivedStateOf { sizeClass.isCompact }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Runs once, after the first composition has attached focusRequester to the field, so focus is
    // requested even while input is disabled; the keyboard is not opened here.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Keyed on enabled, so it runs on first composition and again on each change of enabled. Only
    // the true case refocuses and shows the keyboard, and show is skipped when no keyboard
    // controller is available. Turning enabled off leaves focus and keyboard untouched.
    LaunchedEffect(enabled) {
        if (enabled) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    val alignment = if (isCompact) Alignment.Start else Alignment.CenterHorizontally
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {
        MaltText(
            text = stringResource(R.string.enter_your_passcode),
            color = ThemeAccessor.color.primaryText,
            style = if (isCompact) ThemeAccessor.typography.h4 else ThemeAccessor.typography.h3
        )
        Spacer(modifier = Modifier.height(if (isCompact) 16.dp else 20.dp))
        // NumberPassword requests a digit keyboard with masked input; the focusRequester modifier
        // is what both effects above act on.
        PasscodeInputField(
            modifier = Modifier.focusRequester(focusRequester),
            enabled = enabled,
            value = passcodeInput,
            keyboardType = KeyboardType.NumberPassword,
            onValueChange = onInputChange
        )
        // The error row and the forget-passcode link are stacked in the same box
        Box(
            contentAlignment = if (isCompact) Alignment.TopStart else Alignment.TopCenter
        ) {
            // The error row shows after a wrong passcode, while input is enabled; the Box overlays
            // it on the link, which keeps a fixed 40/48 dp top padding so the link does not shift
            // when the error appears or disappears.
            if (enabled && isWrongPasscode) {
                Spacer(modifier = Modifier.height(if (isCompact) 4.dp else 8.dp))
                PasscodeErrorContent()
            }
            // The link is not gated by enabled, so it stays clickable while the field is disabled.
            MaltText(
                modifier = Modifier
                    .padding(top = if (isCompact) 40.dp else 48.dp)
                    .clickableThrottling {
                        onClickForgetPasscode()
                    },
                color = ThemeAccessor.color.opacity40,
                text = stringResource(id = R.string.forget_passcode),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.body3
            )
        }
    }
}

/**
 * Used only inside the overlay box above, which decides when it is visible.
 */
@Composable
fun PasscodeErrorContent(modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon uses the same red10 tint as the message text, so both parts of the row share
        // one error color.
        Image(
            modifier = Modifier.size(14.dp),
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = "error passcode",
            colorFilter = ColorFilter.tint(ThemeAccessor.color.red10)
        )
        // Puts a 4-unit gap between the 14 dp icon and the message.
        addSpacer(width = 4, modifier = Modifier)
        MaltText(
            text = stringResource(id = R.string.your_passcode_is_incorrect),
            color = ThemeAccessor.color.red10,
            fontWeight = FontWeight.Normal,
            style = ThemeAccessor.typography.body3
        )
    }
}
