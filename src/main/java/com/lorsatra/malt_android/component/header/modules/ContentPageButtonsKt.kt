/*
 * Renders a content page's action buttons in Compose. ButtonRow lays the buttons out side by side
 * and hands each content button to DropDownButton and each download button to DownloadButton.
 * DropDownButton draws a split button when a drop-down handler is set and a single button when it
 * is not. DownloadButton collects a download state flow, and its label and icon follow the latest
 * state. In each case the button's color scheme picks between primary and secondary button colors.
 */
package com.lorsatra.malt_android.component.header.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ids.AppResources
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.PrimaryMaltButtonColors
import app.ui.preview.SecondaryMaltButtonColors
import com.lorsatra.malt_android.component.button.MaltDownloadButton
import com.lorsatra.malt_android.component.button.MaltDownloadState

@Composable
internal fun DropDownButton(
    modifier: Modifier = Modifier,
    button: MaltContentPageButtons.ContentPageButton.ContentButton
) {
    // The split layout is used only when a drop-down handler exists, so a null handler never
    // produces a chevron that does nothing.
    if (button.onDropDownClick != null) {
        // The row's height comes from the smallest intrinsic height of its two children, which
        // sets the height the two halves are laid out in.
        Row(
            modifier = modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val colors = when (button.colorScheme) {
                MaltContentPageButtons.ColorScheme.PRIMARY -> PrimaryMaltButtonColors()
                MaltContentPageButtons.ColorScheme.SECONDARY -> SecondaryMaltButtonColors(false)
            }
            // With weight 1f, the main half takes whatever width the chevron leaves. Only its
            // start corners are rounded and only the chevron's end corners are, so the pair reads
            // as one rounded shape.
            MaltButton(
                modifier = Modifier
                    .weight(1f)
                    .drawWithContent {
                        drawContent()
                    },
                size = MaltButtonSize.LARGE,
                enabled = button.enabled,
                text = button.text,
                leadingIconResId = button.iconResId,
                colors = colors,
                shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp),
                onClick = button.onClick
            )
            val chevronColors = when (button.colorScheme) {
                MaltContentPageButtons.ColorScheme.PRIMARY -> PrimaryMaltButtonColors()
                MaltContentPageButtons.ColorScheme.SECONDARY -> SecondaryMaltButtonColors(false)
            }
            // The chevron uses the same enabled flag as the main half, so both halves are disabled
            // together. Its text is empty, so it shows only the icon.
            MaltButton(
                size = MaltButtonSize.LARGE,
                enabled = button.enabled,
                text = "",
                leadingIconResId = AppResources.DrawableIds.malt_ic_chevron_down_18,
                colors = chevronColors,
                shape = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp),
                onClick = button.onDropDownClick
            )
        }
    } else {
        // With no drop-down handler, the caller's modifier goes straight to a single button with
        // the default shape.
        val colors = when (button.colorScheme) {
            MaltContentPageButtons.ColorScheme.PRIMARY -> PrimaryMaltButtonColors()
            MaltContentPageButtons.ColorScheme.SECONDARY -> SecondaryMaltButtonColors(false)
        }
        MaltButton(
            modifier = modifier,
            size = MaltButtonSize.LARGE,
            enabled = button.enabled,
            text = button.text,
            leadingIconResId = button.iconResId,
            colors = colors,
            onClick = button.onClick
        )
    }
}

@Composable
internal fun ButtonRow(
    modifier: Modifier = Modifier,
    buttons: List<MaltContentPageButtons.ContentPageButton>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Nested ButtonRow entries render nothing. Every other entry gets weight 1f, so in a 330dp
        // row two buttons with one 10dp gap get 160dp each.
        buttons.forEach { button ->
            when (button) {
                is MaltContentPageButtons.ContentPageButton.ButtonRow -> Unit
                is MaltContentPageButtons.ContentPageButton.ContentButton -> {
                    DropDownButton(
                        modifier = Modifier.weight(1f),
                        button = button
                    )
                }

                is MaltContentPageButtons.ContentPageButton.DownloadContentButton -> {
                    DownloadButton(
                        modifier = Modifier.weight(1f),
                        button = button
                    )
                }
            }
        }
    }
}

@Composable
internal fun DownloadButton(
    modifier: Modifier = Modifier,
    button: MaltContentPageButtons.ContentPageButton.DownloadContentButton
) {
    // The state reads Idle until the flow emits, and collection pauses while the lifecycle is
    // below started.
    val buttonState = button.downloadStateFlow.collectAsStateWithLifecycle(MaltDownloadState.Idle)
    // The label and icon both read buttonState.value, so every new state recomposes the button
    // with matching text and icon.
    MaltButton(
        modifier = modifier,
        size = MaltButtonSize.LARGE,
        enabled = button.enabled,
        text = stringResource(buttonState.value.stringRes),
        leadingIcon = {
            MaltDownloadButton(
                modifier = Modifier.size(18.dp),
                maltDownloadState = buttonState.value,
            )
        },
        colors = when (button.colorScheme) {
            MaltContentPageButtons.ColorScheme.PRIMARY -> PrimaryMaltButtonColors()
            MaltContentPageButtons.ColorScheme.SECONDARY -> SecondaryMaltButtonColors(false)
        },
    ) {
        // The click handler gets the state current at click time, which may still be Idle.
        button.onClick(buttonState.value)
    }
}
