/*
 * Renders the profile edit settings column: a passcode switch row, an age-rating row with an info
 * icon, and, when showPassCode is true, a remove-profile link. Switch changes and icon taps go
 * straight to the caller's callbacks. The remove link removes nothing by itself; its click handler
 * is built from showRemoveDialog, and the confirmation dialog is drawn only while that state is
 * true. Confirming hides the dialog and then calls onRemoveProfile.
 */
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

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
    // Dialog visibility kept per composition. It starts hidden and survives recomposition, but it
    // uses remember rather than rememberSaveable.
    val showRemoveDialog = remember { mutableStateOf(false) }
    val sizeClass = ThemeAccessor.sizeClass

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The switch shows enabled, not showPassCode. onTogglePasscode receives the new checked
        // value, and the null argument leaves this row without secondary text.
        MaltTextCellCompose(
            AnnotatedString(stringResource(R.string.setting_enable_passcode_key)),
            null,
            false,
            style = ThemeAccessor.typography.subtitle3,
            switchChecked = enabled,
            onSwitchChange = onTogglePasscode
        )
        MaltTextCellCompose(
            AnnotatedString(stringResource(R.string.social_age_rating_setting_main)),
            AnnotatedString(userAgeRating),
            false,
            style = ThemeAccessor.typography.subtitle3,
            subTextStyle = ThemeAccessor.typography.body1,
            icon = ImageVector.vectorResource(R.drawable.ic_info_outline_fill_20),
            onIconClick = onClickAgeInfo
        )
        if (showPassCode) {
            // Narrow layouts (below MEDIUM) put the link 48dp down and center it. Medium and wider
            // layouts use 8dp and keep it left-aligned.
            Spacer(modifier = Modifier.height(if (sizeClass < ScreenSize.MEDIUM) 48.dp else 8.dp))
            // The handler is remembered, so the clickable keeps one instance across
            // recompositions. Tag 0 sets it apart from the dialog's two handlers.
            MaltText(
                modifier = Modifier
                    .padding(8.dp)
                    .align(if (sizeClass < ScreenSize.MEDIUM) Alignment.CenterHorizontally else Alignment.Start)
                    .clickableThrottling(onClick = remember { StateSetterLambda(showRemoveDialog, 0) as () -> Unit }),
                text = stringResource(R.string.profile_remove),
                color = ThemeAccessor.color.primary10,
                style = ThemeAccessor.typography.body3
            )
        }
    }

    // The dialog sits outside the Column, so once it is shown it stays up even if showPassCode
    // turns false. Cancel and outside-dismiss each get their own remembered handler, with tags 1
    // and 2.
    if (showRemoveDialog.value) {
        MaltDialog(
            title = stringResource(R.string.profile_remove),
            content = stringResource(R.string.malt_passcode_lock_dialog_forget_description),
            confirmText = stringResource(R.string.delete),
            dismissText = stringResource(R.string.cancel),
            onConfirm = remember(onRemoveProfile) {
                // Keyed on onRemoveProfile, so a new callback from the caller rebuilds the action
                // instead of running a stale one.
                DismissDialogAction(onRemoveProfile, showRemoveDialog)
            },
            onDismiss = remember { StateSetterLambda(showRemoveDialog, 1) as () -> Unit },
            onDismissRequest = remember { StateSetterLambda(showRemoveDialog, 2) as () -> Unit }
        )
    }
}
