package app.preview

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.tv.text.TvDescription

/** The reference note at the bottom of a TV setting page, centred like the page header. */
@Composable
fun SettingBottomReferenceMessage(@StringRes text: Int, modifier: Modifier = Modifier) {
    TvDescription(text = stringResource(text), modifier = modifier, textAlign = TextAlign.Center)
}
