/*
 * Builds the subtitle row of a TV content header from small composables. ContentHeaderSubtitle
 * shows each piece only when its input is non-blank, positive or non-empty, and places them left
 * to right, 8dp apart. The text pieces all go through SubtitleText, so they share medium weight
 * and the body20m style and differ only in color.
 */
package app.focus

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import com.lorsatra.wplay.R.string
import app.focus.TvTheme as MaltTypography2

@Composable
fun ContentHeaderSubtitle(age: String, predictRating: Float, averageRating: Float, episodeCount: Int, subtitle: String?, badges: List<Int>, modifier: Modifier = Modifier) {
  Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
    if (age.isNotBlank()) {
      AgeIcon(age)
    }
    // Ratings of zero or below are hidden, so 0f can stand for no rating: predictRating 0f draws
    // nothing, while 3.5f draws the predicted rating.
    if (predictRating > 0) {
      PredictedRating(predictRating)
    }
    if (averageRating > 0) {
      AverageRating(averageRating)
    }
    // An episode count takes precedence over the plain subtitle
    if (episodeCount > 1) {
      // A count of 1 is not shown and falls through to the subtitle; for example, episodeCount 1
      // with subtitle "Movie" shows "Movie".
      SubtitleText(stringResource(string.episode_count_format, episodeCount))
    } else if (!subtitle.isNullOrEmpty()) {
      SubtitleText(subtitle)
    }
    if (badges.isNotEmpty()) {
      for (badgeResId in badges) {
        // A null contentDescription lets accessibility services skip these images, so the badges
        // carry no spoken label.
        Image(painterResource(badgeResId), contentDescription = null)
      }
    }
  }
}

@Composable
fun AgeIcon(age: String, modifier: Modifier = Modifier) {
  // The 16dp minimum width keeps a one-character age from shrinking the outlined badge narrower
  // than that.
  Card(modifier = modifier.widthIn(min = 16.dp), backgroundColor = Color.Transparent, border = BorderStroke(1.dp, ThemeAccessor.color.whiteOpacity90)) {
    Text(age, modifier = Modifier.padding(horizontal = 4.dp), color = ThemeAccessor.color.whiteOpacity90, fontWeight = FontWeight.Medium, style = MaltTypography2.typography.body20m)
  }
}

@Composable
fun AverageRating(averageRating: Float) {
  SubtitleText(stringResource(string.aos_tv_average_rating, averageRating))
}

@Composable
fun SubtitleText(text: String, color: Color = ThemeAccessor.color.whiteOpacity80) {
  Text(text, color = color, fontWeight = FontWeight.Medium, style = MaltTypography2.typography.body20m)
}

@Composable
fun PredictedRating(predictRating: Float) {
  SubtitleText(stringResource(string.aos_tv_predicted_rating, predictRating), color = ThemeAccessor.color.primary20)
}
