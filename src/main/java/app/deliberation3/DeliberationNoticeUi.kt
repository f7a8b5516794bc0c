/*
 * Renders a rating notice row for a broadcast. BroadCastDeliberationRatingUi resolves the code
 * through AgeRating.getByValue and picks a layout from it. Entries with an icon get
 * IconDeliberationNoticeUI, which shows an image and an optional showing time. Entries without one
 * get SimpleDeliberationNoticeUI, which shows a yellow vertical bar instead. Both layouts put the
 * message above DeliberationCodeAndDateUi, which adds the channel code and date line only when
 * there is something to show.
 */
package app.deliberation3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources11.ResourceStrings
import app.tv.text.TvDefaultText

@Composable
fun BroadCastDeliberationRatingUi(ratingCode: String, deliberationCode: String?, deliberationDate: String?, showingTime: String?) {
    val rating = AgeRating.getByValue(ratingCode)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Unknown codes also land here through the RATING_ALL fallback, and showingTime is dropped
        // in this branch. The else branch can pass iconRes as Int because the null check
        // smart-casts the stable enum property.
        if (rating.iconRes == null) SimpleDeliberationNoticeUI(
            Color(0xFFF6CC2D), stringResource(rating.stringRes), deliberationCode, deliberationDate)
        else IconDeliberationNoticeUI(rating.iconRes, stringResource(rating.stringRes), deliberationCode, deliberationDate, showingTime)
    }
}

@Composable
fun IconDeliberationNoticeUI(icon: Int, message: String, deliberationCode: String?, deliberationDate: String?, showingTime: String?) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(icon),
            contentDescription = "icon",
            modifier = Modifier.size(50.dp))
        Spacer(Modifier.width(10.5.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            TvDefaultText(
                text = message,
                fontSize = 14.sp,
                letterSpacing = -0.35.sp)
            // The code and date line sits between the rating message and the showing time.
            DeliberationCodeAndDateUi(deliberationCode, deliberationDate)
            // A null or empty showing time adds no text at all, not a blank line.
            if (!showingTime.isNullOrEmpty()) {
                TvDefaultText(
                    text = showingTime,
                    fontSize = 14.sp,
                    letterSpacing = -0.35.sp)
            }
        }
    }
}

@Composable
fun SimpleDeliberationNoticeUI(frameColor: Color, message: String, deliberationCode: String?, deliberationDate: String?) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns its children to Top, so the 3dp top padding shifts this 16.5dp by 2.5dp
        // bar down beside the message text.
        Box(
            modifier = Modifier
                .padding(top = 3.dp)
                .height(16.5.dp)
                .width(2.5.dp)
                .background(frameColor)
        )
        Spacer(Modifier.width(10.5.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TvDefaultText(
                text = message,
                fontSize = 14.sp,
                letterSpacing = -0.35.sp
            )
            DeliberationCodeAndDateUi(deliberationCode, deliberationDate)
        }
    }
}

@Composable
fun DeliberationCodeAndDateUi(deliberationCode: String?, deliberationDate: String?) {
    // When both values are null or empty, nothing is emitted, not even the 6dp spacer.
    if (!deliberationCode.isNullOrEmpty() || !deliberationDate.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(6.dp))
        val codeAndDateList: MutableList<String> = mutableListOf()
        if (!deliberationCode.isNullOrEmpty()) {
            codeAndDateList.add(stringResource(ResourceStrings.deliberation_code_channel) + ": " + deliberationCode)
        }
        if (!deliberationDate.isNullOrEmpty()) {
            codeAndDateList.add(stringResource(ResourceStrings.deliberation_code_date) + ": " + deliberationDate)
        }
        // Example: code A and date B give "<channel label>: A, <date label>: B". With only one of
        // them present, no comma appears.
        val codeAndDateText = codeAndDateList.joinToString(", ")
        TvDefaultText(
            text =  codeAndDateText,
            fontSize = 13.sp,
            letterSpacing = -0.35.sp,
        )
    }
}
