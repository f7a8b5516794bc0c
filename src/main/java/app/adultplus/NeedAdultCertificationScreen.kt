/*
 * Shows a centered prompt asking for adult certification: an icon, a title, a subtitle and one
 * button. The button label depends on isLoggedIn. A logged-in user gets the certification-only
 * text. Anyone else gets the combined login-and-certification text. The screen only passes the
 * button press to onClickButton, so the caller decides what happens next.
 */
package app.adultplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theater2.DrawableIds
import app.theater2.StringIds
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun NeedAdultCertificationScreen(
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean = false,
    onClickButton: () -> Unit,
) {
    // Keyed on isLoggedIn, so the resource id is chosen again only when the login state changes.
    // With the default false, the login-and-certification label is used.
    val buttonTextRes = remember(isLoggedIn) {
        if (isLoggedIn) {
            StringIds.need_adult_check_certification
        } else {
            StringIds.need_login_and_adult_check_certification
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_adult_160),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The explicit fontSize of 32 and lineHeight of 40 override the size values from the h2
        // style.
        MaltText(
            text = stringResource(id = StringIds.need_adult_check_title),
            style = ThemeAccessor.typography.h2,
            fontSize = 32.sp,
            lineHeight = 40.sp,
        )
        Spacer(modifier = Modifier.height(6.dp))
        MaltText(
            text = stringResource(id = StringIds.need_adult_check_subtitle),
            style = ThemeAccessor.typography.body4,
            color = ThemeAccessor.color.secondaryText,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The label is resolved from buttonTextRes here, during composition.
        AdultPlusButton(
            onClick = onClickButton,
            text = stringResource(id = buttonTextRes),
        )
    }
}
