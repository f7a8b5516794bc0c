/*
 * Lays out the text block of a detail screen: a summary on the left and, on the right, up to three
 * label-and-value lines for directors, actors and overview. Both columns sit in one full-width
 * Box, one aligned to each side, at fixed widths of 450 and 330 dp. They overlap when the space
 * left after the 65 dp end padding is under 780 dp. LabeledText draws each line as a title
 * followed by a value cut to one line.
 */
package app.detail

import com.lorsatra.wplay.R.string
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.focus.TvTheme as ThemeTypography
import app.theme.ThemeAccessor
import com.lorsatra.tv.detail.viewmodel.TvContentDetailInfo

@Composable
fun TvContentDetailDescription(
    info: TvContentDetailInfo,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(end = 65.dp, bottom = 36.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // CenterStart overrides the Box's TopStart default, so the summary is vertically centered
        // against the taller column. It is not placed at the top.
        Text(
            text = info.summary,
            modifier = Modifier
                .width(450.dp)
                .align(Alignment.CenterStart),
            style = ThemeTypography.typography.caption10r,
            color = ThemeAccessor.color.whiteOpacity50,
        )
        // CenterEnd pins this column to the right edge of the padded box. The 4 dp spacing applies
        // only between lines that are present.
        Column(
            modifier = Modifier
                .width(330.dp)
                .align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each line appears only for a non-empty string. An item with no directors therefore
            // shows just actors and overview, with no blank slot or extra gap.
            if (info.directors.isNotEmpty()) {
                LabeledText(
                    title = stringResource(id = string.director),
                    text = info.directors,
                )
            }
            if (info.actors.isNotEmpty()) {
                LabeledText(
                    title = stringResource(id = string.actors),
                    text = info.actors,
                )
            }
            if (info.overview.isNotEmpty()) {
                LabeledText(
                    title = stringResource(id = string.summary),
                    text = info.overview,
                )
            }
        }
    }
}

/**
 * The row fills the width, so the value Text gets whatever space the title and the 8 dp spacer
 * leave.
 */
@Composable
fun LabeledText(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title has no line limit, so a long label can wrap instead of being cut.
        Text(
            text = title,
            style = ThemeTypography.typography.caption10r,
            color = ThemeAccessor.color.whiteOpacity50,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The value is kept to one line and ends in an ellipsis when it is wider than the room
        // left, so long cast lists stay one row high.
        Text(
            text = text,
            style = ThemeTypography.typography.caption10r,
            color = ThemeAccessor.color.whiteOpacity50,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
