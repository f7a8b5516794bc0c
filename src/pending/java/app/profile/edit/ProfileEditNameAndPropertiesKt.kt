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
    isKidsProfile: Boolean,
    showAdultOption: Boolean,
    isFocused: Boolean,
    userAgeRating: String,
    ageRatingIndex: Int,
    onUserNameChange: (String) -> Unit = { },
    onPropertyChange: (Boolean) -> Unit = { },
    onDismissError: () -> Unit = { },
    onSubmit: () -> Unit = { }
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed only on isFocused, so a changed ageRatingIndex alone does not rebuild this; the helper
    // text follows the index only when focus also changes.
    val restFrameSegment =
        remember(isFocused) {
            derivedStateOf {
                ChannelRef(
                    restFrame = ageRatingIndex,
                    isFocused = isFocused
                )
            }
        }
    val sizeClass = ThemeAccessor.sizeClass
    val topPadding =
        remember(sizeClass) {
            when {
                // Medium and larger screens get 116 dp of offset, smaller screens 136 dp, placing
                // the property section below the name field.
                sizeClass >= ScreenSize.MEDIUM -> 116.dp
                else -> 136.dp
            }
        }

    // Runs again only when isFocused changes; losing focus does nothing here, so the keyboard is
    // not hidden by this effect.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }
    // Both children sit in a Box anchored top-start, so the property section overlaps the field
    // unless topPadding pushes it clear.
    Box(modifier = modifier.widthIn(max = 335.dp), contentAlignment = Alignment.TopStart) {
        MaltInputField(
            modifier = Modifier.focusRequester(focusRequester),
            focused = isFocused,
            value = userName,
            label = stringResource(id = string.edit_profile_name_label),
            helperText =
                restFrameSegment.value.map {
                    // Each entry is a string resource id; the resolved lines are stacked one per
                    // line in the helper text.
                    stringResource(id = it)
                }.joinToString(separator = "\n"),
            onValueChange = onUserNameChange,
        )
        ProfileEditPropertySection(
            modifier = Modifier.padding(top = topPadding),
            isKidsProfile = isKidsProfile,
            showAdultOption = showAdultOption,
            userAgeRating = userAgeRating,
            onPropertyChange = onPropertyChange,
            onDismissError = onDismissError,
            onSubmit = onSubmit
        )
    }
}
