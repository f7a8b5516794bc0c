/*
 * Shows a screen for typing and saving a profile passcode, and connects it to a view model and
 * navigation. SetProfilePasscodeRoute reads the current focus manager, builds the submit and back
 * callbacks from it, the model and the NavController, and hands them to SetProfilePasscodeScreen.
 * The screen keeps the typed passcode in its own state and sends it out in two ways: the Enter key
 * calls onSubmit directly, and the save button goes through LambdaInvoker. The back arrow calls
 * onBack, and spacing and alignment change with a compact-width flag taken from the theme's size
 * class.
 */
package app.callbacks5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.cell.ui.SizeClassLambda
import app.passcode.ui.PasscodeInputField
import app.player.ui.MaltTopAppBar
import app.profile.edit.StateSetterLambda
import app.res.DrawableIds
import app.res.StringIds
import app.theme.ThemeAccessor
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.rating.MaltText
import app.volume.SubmitPasscodeLambda
import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel

/**
 * Both callbacks are built here, so the screen needs no view model or NavController and can run
 * with its no-op defaults.
 */
@Composable
fun SetProfilePasscodeRoute(
    navController: NavController,
    model: SetProfilePasscodeViewModel = hiltViewModel(),
) {
    val focusManager = LocalFocusManager.current
    SetProfilePasscodeScreen(
        onSubmit = remember(model, focusManager, navController) {
            SubmitPasscodeLambda(focusManager, model, 23, navController)
        },
        onBack = remember(navController, focusManager) {
            ClearFocusAndPop(focusManager, navController, 0)
        },
    )
}

/**
 * The passcode text lives only in this composable's remembered state and is lost when the screen
 * leaves composition.
 */
@Composable
fun SetProfilePasscodeScreen(
    modifier: Modifier = Modifier,
    onSubmit: (String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val sizeClass = ThemeAccessor.sizeClass
    // Remembered without a key, so the derived state object is created on the first composition
    // only. Its value is read and cast to Boolean on each recomposition.
    val isCompactScreenWidth = remember { derivedStateOf(SizeClassLambda(sizeClass, 22)) }.value as Boolean
    val focusRequester = remember { FocusRequester() }
    val passcodeState = remember { mutableStateOf("") }
    val passcode by passcodeState
    // Keyed on passcode, so a new derived state is built each time the text changes. The result
    // enables or disables the save button.
    val isSaveButtonEnabled = remember(passcode) { derivedStateOf(StateSetterLambda(passcodeState, 27)) }.value as Boolean

    Scaffold(
        modifier = modifier,
        topBar = {
            MaltTopAppBar(
                title = "",
                navigationIconRes = DrawableIds.malt_ic_arrow_left_24,
                onNavigationClick = onBack,
                actions = emptyList(),
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = if (isCompactScreenWidth) BiasAlignment(0f, -0.8f) else Alignment.TopCenter,
        ) {
            // On compact widths the Box puts this column at BiasAlignment(0f, -0.8f). That centres
            // it horizontally and places it 80% of the way from the centre to the top. Wider
            // layouts pin it to the top centre and add 24dp above the title. The column is capped
            // at 335dp wide in both cases.
            Column(
                modifier = Modifier
                    .padding(horizontal = if (isCompactScreenWidth) 30.dp else 20.dp)
                    .widthIn(max = 335.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MaltText(
                    text = stringResource(StringIds.setting_passcode_title),
                    modifier = Modifier.padding(top = if (isCompactScreenWidth) 0.dp else 24.dp),
                    color = ThemeAccessor.color.primaryText,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessor.typography.h3,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The remembered setter writes straight into passcodeState, so each edit
                // recomposes everything that reads passcode, including the save button's enabled
                // flag.
                PasscodeInputField(
                    modifier = Modifier
                        .onPreviewKeyEvent {
                            // Enter is consumed on both key down and key up, so the field never
                            // receives it. onSubmit runs only on key down, which gives one submit
                            // per press. Other keys return false and reach the field.
                            if (it.key == Key.Enter) {
                                if (it.type == KeyEventType.KeyDown) onSubmit(passcode)
                                true
                            } else {
                                false
                            }
                        }
                        .focusRequester(focusRequester),
                    enabled = true,
                    value = passcode,
                    onValueChange = remember { { value: String -> passcodeState.value = value } },
                    keyboardType = KeyboardType.Number,
                )
                Spacer(modifier = Modifier.height(40.dp))
                // The click handler is remembered per onSubmit. On each click it builds a
                // LambdaInvoker from the callback and the state holder itself, not a captured
                // string.
                MaltButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = MaltButtonSize.LARGE,
                    enabled = isSaveButtonEnabled,
                    text = stringResource(StringIds.aos_save),
                    null,
                    onClick = remember(onSubmit) { { LambdaInvoker(0, onSubmit, passcodeState)(); Unit } },
                )
            }
        }

        // The effect runs after the composition that attached focusRequester to the field, so the
        // request has a target. Keyed on Unit, it fires once while this content stays composed.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
