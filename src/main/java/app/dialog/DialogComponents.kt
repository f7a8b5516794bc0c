/*
 * Builds the app's Compose dialogs: a non-dismissable loading dialog with a spinner, and two
 * MaltDialog overloads that show a title, a message and a right-aligned row of text buttons. Both
 * overloads share one card layout: dialogHeader draws the title and message, then actionRow draws
 * the buttons, which it builds with actionButton. The first overload turns confirm and dismiss
 * texts into a list of MaltDialogAction values, and the second takes that list ready-made. In
 * both, the last action in the list is drawn in the stronger text colour.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ids.AppResources
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * Draws one flat text button with a transparent background, no elevation and 12dp by 10dp padding,
 * so only the text colour sets it apart from the card behind it.
 */
@Composable
internal fun actionButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick, modifier = modifier,
        elevation = null,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        )
    ) { MaltText(text = text, color = color) }
}

/**
 * Adds 24dp of space above the buttons and 8dp between them. An empty list still takes up that top
 * padding but draws no buttons.
 */
@Composable
internal fun actionRow(modifier: Modifier = Modifier, actions: List<MaltDialogAction> = emptyList()) {
    Row(
        modifier.padding(top = 24.dp),
        Arrangement.spacedBy(8.dp),
        Alignment.Top
    ) {
        // Only the last index gets primaryText, so a caller should put the main action at the end
        // of the list. With two actions, index 1 is primary and index 0 is secondary.
        actions.forEachIndexed { index, action ->
            actionButton(text = action.text, color = if (index == actions.lastIndex) ThemeAccessor.color.primaryText else ThemeAccessor.color.secondaryText, onClick = action.onClick)
        }
    }
}

@Composable
internal fun dialogHeader(modifier: Modifier = Modifier, title: String, message: String) {
    // The 16dp gap goes only between children that are drawn, so leaving one text out adds no
    // extra space.
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp), Alignment.Start) {
        // An empty title is skipped completely, which is how a null title from MaltDialog ends up
        // showing nothing.
        if (title.isNotEmpty()) {
            MaltText(
                text = title, color = ThemeAccessor.color.primaryText,
                style = ThemeAccessor.typography.subtitle2, fontWeight = FontWeight.Bold
            )
        }
        if (message.isNotEmpty()) {
            MaltText(
                text = message,
                color = ThemeAccessor.color.secondaryText,
                fontWeight = FontWeight.Normal,
                lineHeight = 23.sp,
                style = ThemeAccessor.typography.body2
            )
        }
    }
}

/**
 * By default neither the back button nor a tap outside can close it, and onDismissRequest does
 * nothing, so the caller has to stop showing it when the work is done.
 */
@Composable
fun MaltLoadingDialog(
    modifier: Modifier = Modifier,
    content: String,
    properties: DialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    onDismissRequest: () -> Unit = {},
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // Here the width comes after the padding, so 290dp is the width of the content. The drawn
        // card is 290 + 2×20 = 330dp wide, and the caller's modifier wraps the outside of it.
        Row(
            modifier
                .background(
                    ThemeAccessor.color.background60,
                    RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 20.dp, vertical = 22.dp)
                .width(290.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            CircularProgressIndicator(Modifier.size(40.dp), color = ThemeAccessor.color.primary10)

            MaltText(
                text = content,
                color = ThemeAccessor.color.secondaryText,
                modifier = Modifier.padding(start = 16.dp),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.body1
            )
        }
    }
}

@Composable
fun MaltDialog(
    title: String? = null,
    content: String,
    confirmText: String = stringResource(AppResources.StringResources.confirm),
    dismissText: String = "",
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit,
    badgeText: String = "",
) {
    // The list is remembered keyed on the texts and callbacks, so it is rebuilt whenever
    // confirmText, dismissText, onConfirm or onDismiss change.
    val actions = remember(confirmText, dismissText, onConfirm, onDismiss) {
        // The dismiss action is added first so that confirm comes last and gets the primary
        // colour. With the defaults, only the confirm button appears, and if both texts are empty
        // the dialog has no buttons.
        buildList {
            if (dismissText.isNotEmpty()) {
                add(MaltDialogAction(dismissText, false, onDismiss))
            }
            if (confirmText.isNotEmpty()) {
                add(MaltDialogAction(confirmText, true, onConfirm))
            }
        }
    }
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // Because the width comes before the padding, the card is 312dp wide overall and its
        // content gets 312 − 2×24 = 264dp.
        Column(
            Modifier
                .width(312.dp)
                .wrapContentHeight()
                .background(ThemeAccessor.color.background50, RoundedCornerShape(28.dp))
                .padding(24.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // A badge, when given, sits above the header at the start edge.
            if (badgeText.isNotEmpty()) {
                MaltText(
                    text = badgeText,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(bottom = 8.dp),
                    color = ThemeAccessor.color.primary10,
                    style = ThemeAccessor.typography.caption12,
                )
            }
            dialogHeader(title = title ?: "", message = content)

            // Only the action row is aligned to the end, so the buttons sit at the right edge
            // while the header fills the full width.
            actionRow(Modifier.align(Alignment.End), actions)
        }
    }
}

/**
 * Takes the caller's action list unchanged, so order and emphasis depend on the caller, and it has
 * no badge.
 */
@Composable
fun MaltDialog(
    title: String? = null,
    content: String,
    actions: List<MaltDialogAction> = emptyList(),
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        Column(
            Modifier
                .width(312.dp)
                .wrapContentHeight()
                .background(ThemeAccessor.color.background50, RoundedCornerShape(28.dp))
                .padding(24.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            dialogHeader(title = title ?: "", message = content)

            actionRow(Modifier.align(Alignment.End), actions)
        }
    }
}
