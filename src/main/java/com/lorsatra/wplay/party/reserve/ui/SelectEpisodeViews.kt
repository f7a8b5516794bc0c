/*
 * Draws a Compose header for choosing an episode: a "select episode" heading above the current
 * episode's title on the left, and a tappable "change episode" button on the right, followed by a
 * gap and a divider. SelectEpisode is the only public composable. The caller supplies the title
 * text and the click callback, and the callback goes to the button unchanged. The only state kept
 * is the button's remembered interaction source.
 */
package com.lorsatra.wplay.party.reserve.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.purchase.MultiModeHelper
import modifiers.roundedBackground
import app.ui.rating.MaltText
import com.lorsatra.wplay.party.R

@Composable
private fun ChangeEpisodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier, with a minimum size of 47 by 32 dp, goes through roundedBackground
    // before padding and clickable are chained. Because clickable comes after padding, the click
    // and bounded ripple cover only the area inside the 8 dp horizontal and 7 dp vertical padding.
    // remember keeps one MutableInteractionSource across recompositions so press state is not
    // lost.
    Box(
        modifier = roundedBackground(
            4,
            modifier.sizeIn(minWidth = 47.dp, minHeight = 32.dp),
            ThemeAccessor.color.background80,
        )
            .padding(horizontal = 8.dp, vertical = 7.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        MaltText(
            text = stringResource(id = R.string.change_episode),
            color = ThemeAccessor.color.primaryText,
            style = ThemeAccessor.typography.caption12,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
private fun SelectEpisodeTitle() {
    MaltText(
        text = stringResource(id = R.string.select_episode),
        modifier = Modifier.fillMaxWidth(),
        color = ThemeAccessor.color.primaryText,
        style = ThemeAccessor.typography.body1,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
    )
}

@Composable
internal fun CurrentEpisodeTitle(title: String) {
    // Limited to one line with an ellipsis, so a long episode title cannot grow the row's height.
    MaltText(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = ThemeAccessor.color.secondaryText,
        style = ThemeAccessor.typography.body3,
        textAlign = TextAlign.Start,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Picking an episode is left entirely to onClickChange.
 */
@Composable
fun SelectEpisode(
    currentEpisodeTitle: String,
    onClickChange: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column whatever width the button leaves, so the button keeps
            // its natural size and long titles are cut off instead. The 14 dp end padding keeps
            // the text clear of the button.
            Column(
                modifier = Modifier.weight(1f).wrapContentHeight().padding(end = 14.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                SelectEpisodeTitle()
                MultiModeHelper.spacerHeight(6, Modifier)
                CurrentEpisodeTitle(title = currentEpisodeTitle)
            }
            ChangeEpisodeButton(onClick = onClickChange)
        }
        // Separates the row from the divider, which spans the full width of the outer column.
        MultiModeHelper.spacerHeight(16, Modifier)
        Divider(color = ThemeAccessor.color.divider)
    }
}
