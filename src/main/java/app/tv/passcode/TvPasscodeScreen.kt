/*
 * Shows a TV passcode entry screen. A route composable reads input, error and verified state from
 * a Hilt view model and passes it into a stateless screen, which renders a title, an optional
 * error line, four progress dots, a keypad and a description. Input flows from the keypad through
 * onInputChange into the view model. The view model's updated passcodeInput and isWrongPasscode
 * values then drive the dots and error text on the next recomposition. Once the view model exposes
 * a non-empty verified passcode, the route hands it to onPasscodeVerified.
 */
package app.tv.passcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.PasscodeKeyboard
import app.resources11.ResourceStrings
import app.theme.maltFontFamily
import app.tv.text.AppColors.tvPrimary20
import app.tv.text.AppColors.tvWhite20
import app.tv.text.AppColors.tvWhite50
import app.tv.text.AppColors.tvWhite90
import com.lorsatra.tv.ui.passcode.TvPasscodeViewModel

@Composable
fun TvPasscodeRoute(
    modifier: Modifier = Modifier,
    model: TvPasscodeViewModel = hiltViewModel(),
    onClickForgetPasscode: () -> Unit = {},
    onPasscodeVerified: (String) -> Unit = { },
) {
    // Keyed on the verified value, so the effect reruns only when it changes; recomposing with the
    // same value, say "1234", does not call onPasscodeVerified again.
    LaunchedEffect(model.verifiedPasscode) {
        // An empty string means nothing has been verified yet, so the callback is skipped.
        if (model.verifiedPasscode.isNotEmpty()) {
            onPasscodeVerified(model.verifiedPasscode)
        }
    }

    TvPasscodeScreen(
        modifier = modifier,
        wrongPasscode = model.isWrongPasscode,
        passcodeInput = model.passcodeInput,
        onInputChange = model::onPasscodeInputChanged,
        onClickForgetPasscode = onClickForgetPasscode,
    )
}

/**
 * Stateless: everything shown comes from parameters with defaults, so it can be previewed alone or
 * driven from any state holder.
 */
@Composable
fun TvPasscodeScreen(
    modifier: Modifier = Modifier,
    wrongPasscode: Boolean = false,
    passcodeInput: String = "",
    onInputChange: (String) -> Unit = {},
    onClickForgetPasscode: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed top spacing places the title at a set offset instead of centering the content
        // vertically.
        Spacer(modifier = Modifier.height(118.dp))

        Text(
            text = stringResource(ResourceStrings.check_passcode_title),
            style = TextStyle(
                color = tvWhite90,
                fontSize = 31.5.sp,
                lineHeight = 40.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = maltFontFamily,
                textAlign = TextAlign.Center,
            )
        )

        // The error text and the dot column share this Box, so the message overlays the 38 dp gap
        // above the dots instead of pushing the dots and keypad down when it appears.
        Box(contentAlignment = Alignment.TopStart) {
            if (wrongPasscode) {
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 1.dp),
                    text = stringResource(ResourceStrings.wrong_passcode_try_again),
                    style = TextStyle(
                        color = tvPrimary20,
                        fontSize = 11.5.sp,
                        lineHeight = 17.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = maltFontFamily,
                        textAlign = TextAlign.Center,
                    )
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PasscodeDots(
                    modifier = Modifier
                        .padding(top = 38.dp),
                    passcode = passcodeInput,
                    wrongPasscode = wrongPasscode,
                )

                Spacer(modifier = Modifier.height(36.dp))

                PasscodeKeyboard(
                    passcode = passcodeInput,
                    onDigit = { onInputChange(it) },
                    onBackspace = onClickForgetPasscode,
                )

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(ResourceStrings.passcode_description_tv),
                    style = TextStyle(
                        color = tvWhite50,
                        fontSize = 10.sp,
                        lineHeight = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = maltFontFamily,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}

/**
 * Draws a fixed row of four circles, filling one per character of passcode. A passcode of length 2
 * fills indices 0 and 1, and any length of 4 or more fills all four.
 */
@Composable
fun PasscodeDots(
    modifier: Modifier,
    passcode: String,
    wrongPasscode: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(13.dp),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(4) { index ->
            val isFilled = index < passcode.length

            Box(
                modifier = Modifier
                    .size(14.5.dp)
                    .background(
                        color = if (isFilled) tvWhite90 else Color.Transparent,
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.5.dp,
                        color = if (wrongPasscode) {
                            // Checked first, so a wrong passcode outlines every dot in the error
                            // color whether it is filled or not.
                            tvPrimary20
                        } else if (isFilled) {
                            tvWhite90
                        } else {
                            // With no error, empty slots get only a faint outline, because their
                            // fill is transparent.
                            tvWhite20
                        },
                        shape = CircleShape,
                    )
                    .clip(CircleShape),
            )
        }
    }
}
