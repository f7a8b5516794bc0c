package app.preview

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.tv.text.TvDescription
import app.tv.text.TvHeader
import app.tv.ui.TvAlertButton

/** Title of a TV setting page, with an optional description under it (0 for none). */
@Composable
fun SettingContentHeader(@StringRes title: Int, @StringRes subtitle: Int = 0) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TvHeader(text = stringResource(title), textAlign = TextAlign.Center)
        if (subtitle != 0) {
            Spacer(Modifier.height(9.dp))
            TvDescription(text = stringResource(subtitle), textAlign = TextAlign.Center)
        }
    }
}

/** The action button at the bottom of a TV setting page; it takes focus when the page opens. */
@Composable
fun SettingContentBottomButton(@StringRes title: Int, onClick: () -> Unit) {
    TvAlertButton(stringResource(title), onClick, requestFocus = true)
}
