/*
 * Shows the age-rating information dialog with its title, text and badge; dismissing and
 * confirming both call the same onDismissErrorDialog callback.
 */
package app.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R.string
import app.dialog.MaltDialog

@Composable
fun AgeInfoDialog(onDismissErrorDialog: () -> Unit) {
    MaltDialog(
        title = stringResource(string.title_age_info),
        content = stringResource(string.text_age_info),
        badgeText = stringResource(id = string.edit_profile_age_rating_badge),
        onDismissRequest = onDismissErrorDialog,
        onConfirm = onDismissErrorDialog
    )
}
