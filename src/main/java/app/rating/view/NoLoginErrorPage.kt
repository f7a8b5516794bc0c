package app.rating.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.inject.NoLoginLibraryErrorPage
import com.lorsatra.wplay.R

/**
 * The rating page's prompt for users without a session: the rating tab's not-logged-in title and
 * subtitle with a login button (the same texts the library's rating tab shows).
 */
@Composable
fun NoLoginErrorPage(onLoginClick: () -> Unit) {
    NoLoginLibraryErrorPage(
        title = stringResource(R.string.rate_title_unlogin),
        subtitle = stringResource(R.string.rate_subtitle_unlogin),
        onButtonClick = onLoginClick,
    )
}
