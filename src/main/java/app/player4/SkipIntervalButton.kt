/*
 * Shows a bordered skip button that takes focus by itself when the skip state turns on. The caller
 * owns the FocusRequester, which is attached here and used by the effect to request focus. Focus
 * changes go both to a local flag and to the caller. The local flag switches the border and the
 * text between white and gray. Enter goes to onClickEvent through onDpadEvent, and leaving
 * composition calls onDismissEvent.
 */
package app.player4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tv.text.AppColors
import app.tv.text.TvDefaultText
import focus.keys.onDpadEvent
import tvplayer.SkipIntervalState

@Composable
internal fun SkipIntervalButton(
    state: SkipIntervalState,
    onDismissEvent: () -> Unit,
    buttonText: String,
    onClickEvent: () -> Unit,
    onFocusChanged: (isFocused: Boolean) -> Unit,
    focusRequester: FocusRequester,
) {
    // Only drives colors here; the caller gets the same value through onFocusChanged.
    val isFocused = remember {
        mutableStateOf(false)
    }
    // The same color is used for the border and the text, so both turn white together on focus.
    val borderColor = if (isFocused.value) {
        Color.White
    } else {
        AppColors.tvGray50
    }
    // Keyed on isSkipMode, so the effect runs again each time the value changes and asks for focus
    // only when it is true. It runs after composition, when the requester is already attached
    // below.
    LaunchedEffect(key1 = state.isSkipMode, block = {
        if (state.isSkipMode) {
            focusRequester.requestFocus()
        }
    })
    // With the key Unit, the effect is set up once, so onDismissEvent is the lambda from the first
    // composition and later ones are not used.
    DisposableEffect(key1 = Unit, effect = {
        DisposeCallback(onDismissEvent = onDismissEvent)
    })
    // The outer Box only adds the 69 dp bottom and 102 dp end insets around the button.
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(bottom = 69.dp, end = 102.dp)) {
        Box(
            modifier = Modifier
                .focusRequester(focusRequester)
                .border(BorderStroke(3.dp, color = borderColor))
                .onFocusChanged {
                    // The local flag is updated before the caller is told about the change.
                    isFocused.value = it.isFocused
                    onFocusChanged(it.isFocused)
                }
                .onDpadEvent(onEnter = onClickEvent)
                .background(AppColors.tvDefaultBlack)
                .widthIn(min = 139.dp)
                .height(35.dp)
                .padding(horizontal = 19.dp, vertical = 6.dp)
                .focusable()
        ) {
            // Modifiers apply from the outside in, so the inner 19 by 6 dp padding keeps the text
            // inside the 3 dp border.
            TvDefaultText(
                buttonText,
                modifier = Modifier.align(Alignment.Center),
                color = borderColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
