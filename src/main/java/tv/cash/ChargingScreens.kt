/*
 * Draws the charging-success screen as one full-screen column on the tv background color: a title,
 * a description, then an illustration, with fixed spacers between them.
 */
package tv.cash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.tv.text.AppColors

@Composable
fun ChargingSuccessScreen() {
    // Arrangement.Top stacks the children from the top, so the spacer heights set each element's
    // vertical position; CenterHorizontally centers every child across the width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.tvBackground50),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier.height(Dp(62f))
        )
        // The alpha works out to 1.0 × 0.87 = 0.87, so the title is white at 87% opacity; the
        // negative letter spacing tightens the large bold text.
        Text(
            text = stringResource(ResourceStrings.charging_success_title),
            color = Color.White.copy(alpha = 1.0f * 0.87f),
            fontSize = 35.5.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-1.8).sp,
            lineHeight = 42.5.sp
        )
        Spacer(
            modifier = Modifier.height(Dp(10f))
        )
        // At 0.52 alpha the description shows dimmer than the title, set in smaller medium-weight
        // text.
        Text(
            text = stringResource(ResourceStrings.charging_success_description),
            color = Color.White.copy(alpha = 1.0f * 0.52f),
            fontSize = 18.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = (-0.7).sp,
            lineHeight = 24.sp
        )
        // An 80 dp gap separates the text block from the image.
        Spacer(
            modifier = Modifier.height(Dp(80f))
        )
        // The image is drawn at a fixed 280 by 166 dp box, whatever the drawable's own size.
        Image(
            painter = painterResource(Drawable2.tds_charging_success),
            contentDescription = "charging_cash_success",
            modifier = Modifier.size(Dp(280f), Dp(166f))

        )
    }
}
