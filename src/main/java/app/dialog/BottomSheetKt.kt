/*
 * Shows a Material 3 modal bottom sheet whose visibility follows a boolean flag, with a custom
 * header drawn in the sheet's drag-handle slot. The shorter overload forwards to the full one, and
 * the full one remembers a sheet state, animates it open or shut whenever isOpen changes, and
 * passes the title, message, custom title and close callback to the header. The header stacks a
 * small rounded handle bar, the default title text or a caller-supplied composable, and an
 * optional divider, with a close button laid over its top end. Dismissal by the sheet and taps on
 * the close button both call the same onClosed callback.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package app.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.Divider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Alignment
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import modifiers.roundedBackground

/**
 * Forwards its arguments in order, with the literal false taking the isDraggable slot, so
 * isDismissible lands in the fifth parameter of the full overload.
 */
@Composable
fun MaltBottomSheetDialog(
    isOpen: Boolean,
    title: String = "",
    message: String = "",
    isDismissible: Boolean = false,
    onClosed: () -> Unit,
    customTitle: @Composable (() -> Unit)? = null,
    content: @Composable() (ColumnScope.() -> Unit),
) {
    // Same dialog without a divider under the header.
    MaltBottomSheetDialog(isOpen, title, message, false, isDismissible, onClosed, customTitle, content)
}

@Composable
fun MaltBottomSheetDialog(
    isOpen: Boolean,
    title: String = "",
    message: String = "",
    isDraggable: Boolean = false,
    isDismissible: Boolean = false,
    onClosed: () -> Unit,
    customTitle: @Composable (() -> Unit)? = null,
    content: @Composable() (ColumnScope.() -> Unit),
) {
    // When isDismissible is true, the sheet skips the half-expanded stop and opens straight to
    // full height. When it is false, partial expansion stays possible.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = isDismissible)

    // Keyed on isOpen, so show or hide runs only when the flag flips. A new flip cancels the
    // running animation coroutine and starts the opposite one.
    LaunchedEffect(key1 = isOpen) {
        if (isOpen) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    val mBackgroundColor = ThemeAccessor.color.background50

    // Because the header fills the dragHandle slot, isDraggable only decides whether a divider is
    // drawn under the header. The trailing Spacer adds bottom space equal to the system bar
    // insets, even while the bars are hidden, so the last content row stays clear of the
    // navigation bar.
    ModalBottomSheet(
        onDismissRequest = onClosed,
        sheetState = sheetState,
        containerColor = mBackgroundColor,
        dragHandle = {
            MaltBottomSheetHeader(
                title = title,
                subtitle = message,
                customTitle = customTitle,
                showDivider = isDraggable,
                onClose = onClosed,
            )
        },
        content = {
            content()
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(
                    insets = WindowInsets.systemBarsIgnoringVisibility
                )
            )
        }
    )
}

@Composable
fun MaltBottomSheetHeader(
    title: String = "",
    subtitle: String = "",
    customTitle: @Composable (() -> Unit)? = null,
    showDivider: Boolean = false,
    onClose: () -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Handle bar of 32 by 4 dp with 16 dp above and 2 dp below, centred on its own even
            // though the column aligns its other children to the start.
            Box(
                modifier = roundedBackground(
                    100,
                    Modifier
                        .padding(top = 16.dp, bottom = 2.dp)
                        .width(32.dp)
                        .height(4.dp),
                    ThemeAccessor.color.background100
                ).align(Alignment.CenterHorizontally)
            )
            // A non-null customTitle replaces the default titles entirely, so title and subtitle
            // are then ignored.
            when (customTitle) {
                null -> BottomSheetTitles(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 10.dp,
                        bottom = 12.dp
                    ),
                    textAlign = TextAlign.Left,
                    title,
                    subtitle
                )

                else -> customTitle()
            }
            if (showDivider) {
                Divider(color = ThemeAccessor.color.whiteOpacity10)
            }
        }
        // Drawn after the Column inside the Box, so it sits on top of the header at the top-end
        // corner and overlaps the title area rather than pushing it aside.
        CloseIconButton(
            modifier = Modifier
                .padding(top = 9.dp, end = 5.dp)
                .align(Alignment.TopEnd),
            onClick = onClose
        )
    }
}

@Composable
fun BottomSheetTitles(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Left,
    title: String = "",
    subtitle: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title and subtitle are each cut to two lines with an ellipsis, so long text cannot
        // push the sheet content down.
        MaltText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ThemeAccessor.typography.h4,
        )
        // An empty subtitle is left out, so spacedBy adds no 4 dp gap below the title.
        if (subtitle.isNotEmpty()) {
            MaltText(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                textAlign = textAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ThemeAccessor.typography.body3,
            )
        }
    }
}

/**
 * Close button with the default close icon.
 */
@Composable
fun CloseIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The icon content comes from a single lambda held in BottomSheetSingletons, so every close
    // button draws the same content.
    IconButton(
        modifier = modifier,
        onClick = onClick,
        content = BottomSheetSingletons.Lambda1
    )
}
