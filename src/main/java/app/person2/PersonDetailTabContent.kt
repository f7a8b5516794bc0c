/*
 * Draws a person-detail tab area inside the given padding, picking one of three views from the tab
 * state. The object is built with the state, error report, scroll state and two callbacks, then
 * called like a composable through invoke. Loaded tabs go to ShownBody, a failed load shows
 * ErrorPage, and a missing or loading state shows a centred spinner.
 */
package app.person2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import error.handling.NetworkErrorReportModel as NetworkErrorReport
import app.error.ui.ErrorPage
import com.lorsatra.wplay.R
import app.tab.TabState
import app.theme.ThemeAccessor

class PersonDetailTabContent(
    private val uiState: TabState?,
    private val onTabChanged: (String) -> Unit,
    private val onCellClick: (Int, String, String, String) -> Unit,
    private val errorState: NetworkErrorReport?,
    private val scrollPosition: State<Dp>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading scrollPosition.value during composition ties this branch to that State, so
            // each change in the Dp value recomposes ShownBody with new horizontal padding.
            when (uiState) {
                is TabState.Shown -> ShownBody(
                    horizontalPadding = scrollPosition.value,
                    tab = uiState,
                    onTabChanged = onTabChanged,
                    onCellClick = onCellClick,
                )

                is TabState.LoadFailed -> {
                    // A failure without an error report leaves the area blank, because return@Box
                    // ends the Box content before anything is drawn.
                    errorState ?: return@Box
                    // Title and message fall back separately, so an empty server title with a
                    // non-empty message shows the default title beside the server's own message.
                    val title = errorState.exception.errorTitle.ifEmpty {
                        stringResource(R.string.error_server_connection_unstable_title)
                    }
                    val message = errorState.exception.errorMessage.ifEmpty {
                        stringResource(R.string.error_server_connection_unstable_message)
                    }
                    ErrorPage(title, message)
                }

                // A null state is treated like Loading, so the spinner also covers the time before
                // any state arrives.
                null, is TabState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = ThemeAccessor.color.primary10,
                        )
                    }
                }
            }
        }
    }
}
