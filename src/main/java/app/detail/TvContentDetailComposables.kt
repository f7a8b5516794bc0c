/*
 * Builds the detail header as one column: a title row, a subtitle line, then an optional
 * description. The title row shows a logo image when the header has one and styled text otherwise,
 * and appends the season title only when it has text. The title, subtitle and description are each
 * capped at 500dp wide. The smaller composables below are the text and image pieces the header
 * uses.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeAccessor as MaltTheme
import app.ui.rating.MaltText
import app.focus.ContentHeaderSubtitle
import app.focus.TvTheme
import app.theme.ThemeAccessor
import coil.compose.AsyncImage
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeader as HeaderInfo

@Composable
internal fun TvContentDetailHeader(
    state: HeaderInfo,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only null selects the text title, so an empty logo string is still handed to
            // AsyncImage.
            if (state.titleLogo == null) {
                TitleText(
                    modifier = Modifier.widthIn(max = 500.dp),
                    text = state.title,
                )
            } else {
                TitleLogoImage(
                    modifier = Modifier.widthIn(max = 500.dp),
                    titleLogo = state.titleLogo,
                )
            }

            // The 8dp gap is emitted together with the season title, so a missing title leaves no
            // trailing space in the row.
            if (!state.seasonTitle.isNullOrEmpty()) {
                Spacer(Modifier.width(8.dp))
                Text(
                    text = state.seasonTitle,
                    color = Color(0xFFE5E5E5),
                    style = TvTheme.typography.title10b,
                )
            }
        }

        Spacer(Modifier.height(12.dp))
        // Inside this block, age, ratings, episode count, duration and badges resolve to members
        // of state.spec. A null duration yields a null subtitle, and each badge contributes only
        // its resId.
        with(state.spec) {
            ContentHeaderSubtitle(
                age = age,
                predictRating = predictRating,
                averageRating = averageRating,
                episodeCount = episodeCount,
                subtitle = duration?.get(LocalContext.current),
                badges = badges.map { it.resId },
                modifier = Modifier.widthIn(max = 500.dp),
            )
        }

        // The 4dp gap belongs to the description, so an empty description adds no space under the
        // subtitle.
        if (state.description.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            DescriptionText(
                modifier = Modifier.widthIn(max = 500.dp),
                text = state.description,
            )
        }
    }
}

@Composable
internal fun DescriptionText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = MaltTheme.color.whiteOpacity70,
        style = TvTheme.typography.body20m,
    )
}

/**
 * Explicit size, spacing and line height are passed along with the h3 style, which gains a shadow
 * at 25% black, offset 4 down and blur radius 40. Text longer than two lines ends in an ellipsis.
 */
@Composable
internal fun TitleText(modifier: Modifier, text: String) {
    MaltText(
        text = text,
        modifier = modifier,
        color = Color(0xFFE5E5E5),
        fontSize = 24.sp,
        letterSpacing = (-1).sp,
        lineHeight = 28.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaltTheme.typography.h3.copy(
            shadow = Shadow(
                color = Color.Black.copy(alpha = 0.25f),
                offset = Offset(0f, 4f),
                blurRadius = 40f,
            )
        ),
    )
}

/**
 * Height is fixed at 60dp, and the width comes from the caller's modifier. The image has no
 * content description.
 */
@Composable
internal fun TitleLogoImage(modifier: Modifier, titleLogo: String) {
    AsyncImage(
        model = titleLogo, contentDescription = null,
        modifier = modifier
            .height(60.dp),
    )
}
