package app.profile.edit

import com.lorsatra.wplay.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.comment3.MaltTextCellCompose
import app.dialog.MaltDialog
import app.event2.clickableThrottling
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun ProfileEditPropertySection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    showPassCode: Boolean,
    userAgeRating: String,
    onTogglePasscode: (Boolean) -> Unit,
    onClickAgeInfo: () -> Unit,
    onRemoveProfile: () -> Unit,
) {
    // This is kept across recompositions, so the remove dialog stays open until one of its actions
    // resets it.
    val showRemoveDialog = remember { mutableStateOf(false) }
    val sizeClass = ThemeAccessor.sizeClass

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MaltTextCellCompose(
            AnnotatedString(stringResource(R.string.setting_enable_passcode_key)),
            null,
            false,
            titleStyle = ThemeAccessor.typography.subtitle3,
            isEnabled = enabled,
            onCheckChanged = onTogglePasscode
        )
        MaltTextCellCompose(
            AnnotatedString(stringResource(R.string.social_age_rating_setting_main)),
            AnnotatedString(userAgeRating),
            false,
            titleStyle = ThemeAccessor.typography.subtitle3,
            valueStyle = ThemeAccessor.typography.body1,
            overlayIcon = painterResource(R.drawable.ic_info_outline_fill_20),
            onClickOverlayIcon = onClickAgeInfo
        )
        // The remove link is only offered while a passcode is shown. Compact screens get a taller
        // gap and centred text, and wider screens get a small gap and start alignment.
        if (showPassCode) {
            Spacer(modifier = Modifier.height(if (sizeClass < ScreenSize.MEDIUM) 48.dp else 8.dp))
            MaltText(
                modifier = Modifier
                    .padding(8.dp)
                    .align(if (sizeClass < ScreenSize.MEDIUM) Alignment.CenterHorizontally else Alignment.Start)
                    .clickableThrottling(onClick = remember { StateSetterLambda(showRemoveDialog, 0) }),
                text = stringResource(R.string.profile_remove),
                color = ThemeAccessor.color.primary10,
                style = ThemeAccessor.typography.body3
            )
        }
    }

    // The dialog sits outside the Column, so it does not take a place in the section's vertical
    // layout.
    if (showRemoveDialog.value) {
        MaltDialog(
            titleText = stringResource(R.string.profile_remove),
            viewBodyText = stringResource(R.string.malt_passcode_lock_dialog_forget_description),
            viewConfirmButtonText = stringResource(R.string.delete),
            viewCancelButtonText = stringResource(R.string.cancel),
            onClickConfirm = remember(onRemoveProfile) {
                DismissDialogAction(onRemoveProfile, showRemoveDialog)
            },
            onClickCancel = remember { StateSetterLambda(showRemoveDialog, 1) },
            onDismiss = remember { StateSetterLambda(showRemoveDialog, 2) }
        )
    }
}
