/*
 * Shows a content-rating overlay on a gradient band and picks a media or broadcast layout from the
 * type that DeliberationInfo derives from the DeliberationOld. DeliberationUi builds that info,
 * wraps the chosen layout in DeliberationBackground and passes along the info's start and end
 * values. Each layout wraps its rating content in a DurationComposable that gets onDismissEvent as
 * onFinished. The media layout may also show a description notice above the rating block.
 */
package app.deliberation3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import alert.DurationComposable
import deliberation.DeliberationLevel2 as DeliberationLevel
import app.rating5.ShowingTimeType
import app.time.gradientBackground
import app.tv.text.AppColors.tvBlack60
import com.lorsatra.domain.content.entity.DeliberationOld

@Composable
internal fun DeliberationUi(deliberationOld: DeliberationOld, onDismissEvent: () -> Unit) {
    val deliberationInfo = DeliberationInfo(deliberationOld)
    DeliberationBackground {
        // Types other than KR_MEDIA and KR_BROADCAST draw only the empty background, and this
        // function never calls onDismissEvent for them.
        when (deliberationInfo.type) {
            ShowingTimeType.KR_MEDIA -> MediaDeliberation(deliberationOld, deliberationInfo.showRatingDescription, deliberationInfo.start, deliberationInfo.end, onDismissEvent)

            ShowingTimeType.KR_BROADCAST -> BroadcastDeliberation(deliberationOld, deliberationInfo.start, deliberationInfo.end, onDismissEvent)

            else -> Unit
        }
    }
}

@Composable
private fun BroadcastDeliberation(deliberationOld: DeliberationOld, start: Long, end: Long, onDismissEvent: () -> Unit) {
    DurationComposable(
        totalDuration = start,
        startDelay = end,
        onFinished = onDismissEvent,
    ) {
        // A missing rating code becomes an empty string. Channel and date stay nullable for the
        // rating UI.
        val ratingCode = deliberationOld.krDeliberation?.ratingCode ?: ""
        val broadCastingChannel = deliberationOld.krDeliberation?.broadcastingChannel
        val broadCastingDate = deliberationOld.krDeliberation?.broadcastingDate
        val additionalText = deliberationOld.additionalText

        BroadCastDeliberationRatingUi(ratingCode, broadCastingChannel, broadCastingDate, additionalText)
    }
}

/**
 * Draws a full-width band 230dp tall that fades from tvBlack60 to transparent. The content is
 * stacked in a column inset 34dp from the start and 33dp from the top, with 4dp between children.
 */
@Composable
internal fun DeliberationBackground(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(230.dp)
            .gradientBackground(
                color1 = tvBlack60,
                color2 = Color.Transparent,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.background(Color.Transparent).padding(start = 34.dp, top = 33.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
private fun MediaDeliberation(deliberationOld: DeliberationOld, showRatingDescription: Boolean, start: Long, end: Long, onDismissEvent: () -> Unit) {
    val krDeliberation = deliberationOld.krDeliberation
    // Both DurationComposable calls below are emitted into the same Column, so the notice is
    // placed above the rating block.
    if (showRatingDescription) {
        // Rating description notice for the first three seconds
        DurationComposable(
            totalDuration = 0,
            startDelay = 3000,
        ) {
            val backgroundColor = Color(0xFFD92B35)
            // The notice shows ratingDescription, which can be an empty string, not the rating
            // code.
            val ratingDescription = krDeliberation?.ratingDescription ?: ""
            val broadCastingChannel = krDeliberation?.broadcastingChannel
            val broadCastingDate = krDeliberation?.broadcastingDate
            SimpleDeliberationNoticeUI(backgroundColor, ratingDescription, broadCastingChannel, broadCastingDate)
        }
    }

    DurationComposable(
        totalDuration = start,
        startDelay = end,
        onFinished = onDismissEvent,
    ) {
        val levels = krDeliberation?.levels
        val url = krDeliberation?.ratingCodeImageUrl ?: ""

        // Only whether each level field is non-null matters, not its value. Categories keep this
        // fixed order. For example, if only drug and violence are set, the list is [DRUG,
        // VIOLENCE]. If levels is null, the list is empty.
        val mediaLevels =
            listOfNotNull(
                levels?.subject?.let { MediaLevel(DeliberationLevel.SUBJECT) },
                levels?.drug?.let { MediaLevel(DeliberationLevel.DRUG) },
                levels?.copying?.let { MediaLevel(DeliberationLevel.COPYING) },
                levels?.fear?.let { MediaLevel(DeliberationLevel.FEAR) },
                levels?.sexuality?.let { MediaLevel(DeliberationLevel.SEXUALITY) },
                levels?.script?.let { MediaLevel(DeliberationLevel.SCRIPT) },
                levels?.violence?.let { MediaLevel(DeliberationLevel.VIOLENCE) },
            )

        // The code shown here comes from deliberationOld.code, while the image URL comes from
        // krDeliberation.
        MediaDeliberationRatingUi(url, mediaLevels, deliberationOld.code, deliberationOld.additionalText)
    }
}
