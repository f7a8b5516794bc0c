package app.deliberation3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tv.text.TvDefaultText
import coil.compose.rememberAsyncImagePainter
import app.screens.spacerHeight
import pool.GeneralHelpers.addSpacer

/**
 * Shows the rating code image with its level icons in a row, then the title, then the subtitle. A
 * null title still renders an empty text line, so the vertical spacing stays the same.
 */
@Composable
fun MediaDeliberationRatingUi(ratingCodeImageUrl : String ,levels: List<MediaLevel>, title : String? , subtitle : String?){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        renderIconAndLevels(icon = ratingCodeImageUrl, levels =levels )
        spacerHeight(size = 10f , modifier = Modifier)
        TvDefaultText(
            text = title ?: "",
            letterSpacing = -0.1.sp
        )

        // The subtitle line is skipped for both null and empty, so no blank line is added below
        // the title.
        if(!subtitle.isNullOrEmpty()){
            TvDefaultText(
                text = subtitle,
                letterSpacing = -0.1.sp
            )
        }
    }

}

@Composable
fun renderIconAndLevels(icon : String , levels: List<MediaLevel>) {
    // The rating code image comes first and is followed by an 8dp gap. Each level icon is then
    // followed by an 8dp spacer, so the row always ends with trailing space after the last icon.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Image(
            modifier = Modifier
                .size(50.dp),
            painter = rememberAsyncImagePainter(icon),
            contentDescription = "icon"
        )
        Spacer(modifier = Modifier.width(8.dp))
        // An empty levels list leaves only the rating code image in the row.
        for (level in levels) {
            renderLevelIcon(level)
            addSpacer(width = 8, modifier = Modifier)
        }
    }
}

@Composable
fun renderLevelIcon(level: MediaLevel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally ){
        Image(
            modifier = Modifier
                .size(50.dp),
            painter = painterResource(level.icon.resId),
            contentDescription = "icon",
        )

    }
}
