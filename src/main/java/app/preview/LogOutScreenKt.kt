/*
 * Renders the logout settings pane: an indented message in the primary app color, then a bottom
 * button whose click runs the caller's callback. The preview passes an empty callback, so clicking
 * there does nothing.
 */
package app.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.R
import app.tv.text.AppColors
import app.tv.text.TvDefaultText
import androidx.compose.ui.res.stringResource

@Composable
fun LogOutPreview() {
    LogOutView {}
}

@Composable
fun LogOutView(onClickLogOut: () -> Unit) {
    val message = stringResource(id = R.string.aos_tv_setting_logout_message)

    TvDefaultText(
        text = message,
        modifier = Modifier.padding(
            start = 43.dp,
        ),
        color = AppColors.watchaPrimaryColor,
    )

    SettingContentBottomButton(
        title = R.string.do_sign_out,
        onClick = onClickLogOut,
    )
}
