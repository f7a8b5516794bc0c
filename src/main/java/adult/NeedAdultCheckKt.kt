/*
 * Full-screen prompt shown when adult verification is needed: a centred column of icon, title,
 * subtitle and one button whose label depends on isLogin. The button only forwards taps to
 * onClick, and the gap under the icon grows on MEDIUM and larger screen sizes.
 */
package adult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theater.Strings
import app.theater.DrawableIds
import app.theme.ThemeAccessor
import app.theme.ScreenSize
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.rating.MaltText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign

@Composable
fun NeedAdultCheckScreen(
    modifier: Modifier = Modifier,
    isLogin: Boolean,
    onClick: () -> Unit
) {
    val sizeClass = ThemeAccessor.sizeClass
    // Keyed on isLogin, so the label id is re-picked only when login state changes; logged-in
    // users are asked only to certify, others to log in and certify.
    val buttonTextResId = remember(isLogin) {
        if (isLogin) {
            Strings.need_adult_check_certification
        } else {
            Strings.need_login_and_adult_check_certification
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 108.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_adult_128),
            contentDescription = null,
            modifier = Modifier.size(128.dp)
        )

        Spacer(
            Modifier.height(
                when {
                    // Size classes at or above MEDIUM get 12dp; smaller ones get 8dp.
                    sizeClass >= ScreenSize.MEDIUM -> 12.dp
                    else -> 8.dp
                }
            )
        )

        MaltText(
            text = stringResource(Strings.need_adult_check_title),
            style = ThemeAccessor.typography.h4
        )

        Spacer(Modifier.height(6.dp))

        MaltText(
            text = stringResource(Strings.need_adult_check_subtitle),
            color = ThemeAccessor.color.secondaryText,
            textAlign = TextAlign.Center,
            style = ThemeAccessor.typography.body3
        )

        Spacer(Modifier.height(32.dp))

        MaltButton(
            modifier = Modifier
                .width(240.dp)
                .height(40.dp),

            size = MaltButtonSize.MEDIUM,
            text = stringResource(buttonTextResId),
            leadingIconResId = null,
            trailingIconResId = null,

            onClick = { onClick() }
        )
    }
}
