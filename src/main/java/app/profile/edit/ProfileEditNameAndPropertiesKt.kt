/*
 * Lays out the profile name input field with the property section below it, inside a box at most
 * 335 dp wide. The field's error state follows notValidName, which also drives an effect that
 * refocuses the field, and its helper text comes from a remembered list of description resources.
 * The property section is pushed down by a padding chosen from the theme's size class, and the
 * caller's callbacks are passed straight into it.
 */
package app.profile.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R.string
import app.malt.inputfield.MaltInputField
import app.theme.ScreenSize
import app.theme.ThemeAccessor

@Composable
fun ProfileEditNameAndProperties(
    modifier: Modifier = Modifier,
    userName: String,
    hasPasscode: Boolean,
    removable: Boolean,
    notValidName: Boolean,
    title: String,
    descriptionResId: Int,
    onUserNameChange: (String) -> Unit = { },
    onPasscodeChange: (Boolean) -> Unit = { },
    onToggle: () -> Unit = { },
    onProfileImageClick: () -> Unit = { }
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recomposition; it is attached to the input field
    // and used by the effect below.
    val focusRequester = remember { FocusRequester() }
    // Keyed on notValidName and descriptionResId, so a change to either rebuilds this and the
    // helper text follows the current description.
    val restFrameSegment =
        remember(notValidName, descriptionResId) {
            derivedStateOf {
                // A descriptionResId of 0 is dropped, so the list holds zero or one id; with 0 the
                // joined helper text is an empty string.
                listOfNotNull(
                    descriptionResId.takeIf { it != 0 },
                )
            }
        }
    val sizeClass = ThemeAccessor.sizeClass
    val topPadding =
        remember(sizeClass) {
            when {
                // Medium and larger size classes get 116 dp and smaller ones 136 dp; this is
                // recomputed only when sizeClass changes.
                sizeClass >= ScreenSize.MEDIUM -> 116.dp
                else -> 136.dp
            }
        }

    // Runs again only when notValidName changes; a rejected name brings focus and the keyboard back
    // to the field, and a valid one does nothing here, so the keyboard is not hidden by this effect.
    LaunchedEffect(notValidName) {
        if (notValidName) {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }
    Box(modifier = modifier.widthIn(max = 335.dp), contentAlignment = Alignment.TopStart) {
        MaltInputField(
            modifier = Modifier.focusRequester(focusRequester),
            isError = notValidName,
            value = userName,
            label = stringResource(id = string.edit_profile_name_label),
            helperText =
                restFrameSegment.value.map {
                    stringResource(id = it)
                }.joinToString(separator = "\n"),
            onValueChange = onUserNameChange,
        )
        // Names change here: hasPasscode becomes enabled, removable becomes showPassCode, title
        // becomes userAgeRating, and onToggle is passed as onClickAgeInfo.
        ProfileEditPropertySection(
            modifier = Modifier.padding(top = topPadding),
            enabled = hasPasscode,
            showPassCode = removable,
            userAgeRating = title,
            onTogglePasscode = onPasscodeChange,
            onClickAgeInfo = onToggle,
            onRemoveProfile = onProfileImageClick
        )
    }
}
