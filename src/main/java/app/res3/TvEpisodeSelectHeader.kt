/*
 * Draws the episode selection header from a TvEpisodeHeader, keeping no state of its own. It shows
 * a title logo with an optional season title, or a plain text title when there is no logo. Below
 * that comes a subtitle row with the age badge, ratings and episode count.
 */
package app.res3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.focus.TvTheme as AppTheme
import app.focus.ContentHeaderSubtitle
import coil.compose.AsyncImage

@Composable
fun TvEpisodeSelectHeader(
    header: TvEpisodeHeader,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When there is a logo, the plain title text is not shown, and the row is capped at 300dp
        // wide.
        if (header.titleLogo != null) {
            Row(
                modifier = Modifier.width(300.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill false lets the logo shrink so the season title keeps its room,
                // without stretching past its own size. Its height stays between 40dp and 50dp.
                AsyncImage(
                    model = header.titleLogo,
                    contentDescription = null,
                    modifier = Modifier.weight(1f, false).heightIn(min = 40.dp, max = 50.dp)
                )
                // The spacer and the season title appear only when seasonTitle is non-null.
                header.seasonTitle?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    // The explicit fontSize, lineHeight and fontWeight take precedence over the
                    // matching values in title10b.
                    Text(
                        modifier = Modifier.width(100.dp),
                        text = it,
                        maxLines = 1,
                        fontSize = 18.sp,
                        lineHeight = 23.sp,
                        style = AppTheme.typography.title10b,
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                    )
                }
            }
        } else {
            // Without a logo, the title stays on one line and is cut with an ellipsis when it is
            // too long.
            Text(
                text = header.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.head20b
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        // Null ratings become 0.0 and a missing age rating becomes an empty badge text. The
        // subtitle and badges are always empty.
        ContentHeaderSubtitle(
            age = header.ageRating?.badgeText ?: "",
            predictRating = (header.predictRating ?: 0.0).toFloat(),
            averageRating = (header.averageRating ?: 0.0).toFloat(),
            episodeCount = header.tvEpisodesCount,
            subtitle = "",
            badges = listOf(),
        )
    }
}
