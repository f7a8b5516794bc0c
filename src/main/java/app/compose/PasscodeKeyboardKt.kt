/*
 * Draws a numeric passcode keypad for a TV screen: a 3x3 grid of 1–9, a bottom row with 0 and
 * backspace, and a full-width exit button. The parent owns the passcode string, and every key
 * reports the complete new value through onDigit, either appended to or shortened by one
 * character. The exit button only calls onBackspace. Hardware digit, delete and back keys are
 * caught on the outer column before the focused key sees them, routed through the same update
 * logic, and then move focus to the matching on-screen key. Focus starts on the column, and focus
 * properties stop left/right moves at the grid edges.
 */
package app.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorsatra.wplay.R
import app.tv.text.AppColors
import app.theme.maltFontFamily

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PasscodeKeyboard(
    modifier: Modifier = Modifier,
    passcode: String = "",
    onDigit: (String) -> Unit = {},
    onBackspace: () -> Unit = {},
) {
    // Indexed by digit value, so index 0 belongs to the zero key and a hardware key n focuses
    // itemsFocusRequesters[n].
    val itemsFocusRequesters = remember { List(10) { FocusRequester() } }
    // Attached to the on-screen backspace key, which delete and back move focus to.
    val clearFocusRequester = remember { FocusRequester() }
    // Attached to the exit button, which back reaches once the passcode is empty.
    val undoFocusRequester = remember { FocusRequester() }
    // Labels in reading order; zero is left out because it sits in its own bottom row.
    val rows by remember {
        derivedStateOf {
            listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"))
        }
    }
    val numpadFocusRequester = remember { FocusRequester() }
    // Keyed on Unit, so it runs once when the keypad enters composition and puts focus on the
    // column carrying numpadFocusRequester.
    LaunchedEffect(Unit) {
        numpadFocusRequester.requestFocus()
    }
    // Keyed on passcode so the closure appends to the current value, not a stale one; with "12"
    // and key 3, "12" + 3 gives onDigit("123").
    val onNumberKey: (Int) -> Unit = remember(onDigit, passcode, itemsFocusRequesters) {
        { digit: Int ->
            itemsFocusRequesters[digit].requestFocus()
            onDigit(passcode + digit)
        }
    }
    val onDeleteKey: () -> Unit = remember(onDigit, passcode) {
        {
            // On an empty passcode dropLast(1) returns "", so onDigit("") is still called.
            onDigit(passcode.dropLast(1))
            clearFocusRequester.requestFocus()
        }
    }
    val onBackKey: () -> Unit = remember(onDigit, passcode) {
        {
            // Back first erases one character per press; once nothing is left, the next press
            // moves focus to the exit button without calling onDigit.
            if (passcode.isEmpty()) {
                undoFocusRequester.requestFocus()
            } else {
                onDigit(passcode.dropLast(1))
                clearFocusRequester.requestFocus()
            }
        }
    }
    Column(
        modifier = modifier
            .onPreviewKeyEvent { event ->
                // Hardware number, delete and back keys
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Android key code from the platform event; only key-down events get here, and
                // key-up events fall through unhandled.
                val keyCode = event.nativeKeyEvent.keyCode
                when (keyCode) {
                    in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                        // KEYCODE_0 through KEYCODE_9 are contiguous, so subtracting KEYCODE_0
                        // gives the digit value used as both text and focus index.
                        onNumberKey(keyCode - KeyEvent.KEYCODE_0)
                        // Returning true consumes the event, so the focused key does not handle it
                        // as well.
                        true
                    }
                    KeyEvent.KEYCODE_DEL -> {
                        onDeleteKey()
                        true
                    }
                    KeyEvent.KEYCODE_BACK -> {
                        onBackKey()
                        true
                    }
                    else -> false
                }
            }
            .width(IntrinsicSize.Max)
            .focusRequester(numpadFocusRequester),
        verticalArrangement = Arrangement.spacedBy(4.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every generated row is 3 keys wide, and that width sets the column's intrinsic maximum
        // width.
        rows.forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.5.dp),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach { digit ->
                    val keyFocusProperties = remember<FocusProperties.() -> Unit>(digit) {
                        {
                            // 1, 4 and 7 give remainder 1 (the left column), and 3, 6 and 9 give
                            // remainder 0 (the right column); Cancel blocks the D-pad from leaving
                            // the grid sideways there.
                            if (digit.toInt() % 3 == 1) {
                                left = FocusRequester.Cancel
                            }
                            if (digit.toInt() % 3 == 0) {
                                right = FocusRequester.Cancel
                            }
                        }
                    }
                    // The click ignores the string DigitKey passes in and appends this row's
                    // digit.
                    DigitKey(
                        modifier = Modifier.focusProperties(keyFocusProperties)
                            .focusRequester(itemsFocusRequesters[digit.toInt()]),
                        digit = digit,
                        onClick = remember(onDigit, passcode, digit) {
                            { _: String -> onDigit(passcode + digit) }
                        }
                    )
                }
            }
        }
        // The row is two keys wide and aligned to End, so 0 and backspace sit under the 8 and 9
        // columns.
        Row(
            modifier = Modifier.align(alignment = Alignment.End),
            horizontalArrangement = Arrangement.spacedBy(4.5.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Only left is cancelled, because 0 is the leftmost key in its row.
            DigitKey(
                modifier = Modifier.focusProperties {
                    left = FocusRequester.Cancel
                }.focusRequester(itemsFocusRequesters[0]),
                digit = "0",
                onClick = remember(passcode, onDigit) {
                    { digit: String -> onDigit(passcode + digit) }
                }
            )
            // Unlike the back key, clicking this never moves focus to the exit button; on an empty
            // passcode it just reports "".
            BackspaceKey(
                modifier = Modifier.focusRequester(clearFocusRequester),
                onClick = remember(passcode, onDigit) {
                    { onDigit(passcode.dropLast(1)) }
                }
            )
        }
        // bottom
        Spacer(modifier = Modifier.height(17.5.dp))
        // fillMaxWidth takes the column's intrinsic width, so the button spans the whole grid; it
        // leaves the passcode unchanged.
        ExitKey(
            modifier = Modifier.focusRequester(undoFocusRequester).fillMaxWidth().height(34.dp),
            onClick = onBackspace
        )
    }
}

/**
 * Focus state read from interactionSource drives both the background and the icon tint; the
 * clickable emits focus interactions into that same source, and callers may pass their own source
 * to observe it.
 */
@Composable
fun BackspaceKey(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val focused by interactionSource.collectIsFocusedAsState()

    Box(
        modifier = modifier.size(75.dp, 30.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            )
            .background(
                if (focused) AppColors.tvGray90 else AppColors.tvGray20,
                RoundedCornerShape(13.5.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painterResource(R.drawable.ic_tv_back_key),
            contentDescription = null,
            colorFilter = ColorFilter.tint(if (focused) AppColors.tvBackground10 else AppColors.tvGray80)
        )
    }
}

/**
 * A wide text button with a square background that inverts its colors while focused, the same way
 * the other keys do.
 */
@Composable
fun ExitKey(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val focused by interactionSource.collectIsFocusedAsState()

    Box(
        modifier = modifier
            .background(if (focused) AppColors.tvGray90 else AppColors.tvGray20)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            stringResource(R.string.exit),
            style = TextStyle(
                color = if (focused) AppColors.tvBackground10 else AppColors.tvGray90,
                lineHeight = 23.sp,
                fontFamily = maltFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )
        )
    }
}

/**
 * A fixed-size key that passes its own label to onClick; the wrapper is remembered on onClick and
 * digit so it changes only when either does.
 */
@Composable
fun DigitKey(
    modifier: Modifier = Modifier,
    digit: String,
    onClick: (String) -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val focused by interactionSource.collectIsFocusedAsState()

    Box(
        modifier = modifier
            .size(75.dp, 30.dp)
            .background(
                if (focused) AppColors.tvGray90 else AppColors.tvGray20,
                RoundedCornerShape(1.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = remember(onClick, digit) { { onClick(digit) } },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            digit,
            style = TextStyle(
                color = if (focused) AppColors.tvBackground10 else AppColors.tvGray80,
                lineHeight = 26.sp,
                fontFamily = maltFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                fontSize = 17.sp,
            )
        )
    }
}
