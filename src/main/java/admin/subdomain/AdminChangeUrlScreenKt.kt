/*
 * Shows a panel for picking the server and web admin URLs. While the state is null, only the title
 * and a spinner appear. Once the state is present, there are two selection lists, one of type
 * Server and one of type Web. Each list reads its subdomain and dev number from the state and
 * forwards picks to its own callback. A cancel/confirm row follows. The composable holds no state
 * of its own, so a pick only shows up when the caller passes a new state.
 */
package admin.subdomain

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.event2.clickableThrottling
import app.theme.ThemeAccessor
import app.devsettings.model.Environment2 as AdminUrlData
import app.ui.rating.MaltText

@Composable
fun AdminChangeUrlScreen(
    state: AdminUrlSubdomainUiState?,
    onChangeServer: (AdminUrlData) -> Unit,
    onChangeWeb: (AdminUrlData) -> Unit,
    onClickSubmit: () -> Unit,
    onClickClose: () -> Unit
) {
    // widthIn(max) before fillMaxWidth lets the panel fill the width up to 280dp. The minimum
    // height of 280dp keeps the spinner-only view from collapsing. Background comes before
    // padding, so the 20/30dp inset sits inside the rounded colored area.
    Column (
        modifier = Modifier
            .widthIn(max = 280.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 280.dp)
            .background(
                ThemeAccessor.color.background40, RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MaltText(
            text = stringResource(R.string.admin_setting_select_admin_server),
            style = ThemeAccessor.typography.h3
        )

        Spacer(Modifier.height(20.dp))

        // A null state hides the buttons as well as the lists, so neither submit nor close can be
        // triggered until the state arrives.
        if (state == null){
            // Centers this one child, overriding the column's Start alignment.
            LoadingIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        } else {
            AdminSubdomainSelectionList(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                type = AdminUrlType.Server,
                subdomain = state.serverSubdomain,
                devNumber = state.serverDevNumber,
                onSelect = { onChangeServer(it) }
            )

            Spacer(Modifier.height(10.dp))

            Divider(
                color = ThemeAccessor.color.dividerAlt
            )

            Spacer(Modifier.height(10.dp))

            AdminSubdomainSelectionList(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                type = AdminUrlType.Web,
                subdomain = state.webSubdomain,
                devNumber = state.webDevNumber,
                onSelect = { onChangeWeb(it) }
            )

            Spacer(Modifier.height(30.dp))

            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The two equal weights split the row in half. Each button's 4dp side padding
                // leaves an 8dp gap between them.
                ActionButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cancel),
                    color = ThemeAccessor.color.backgroundElevated,
                    onClick = onClickClose
                )
                // Confirm passes no data. Any selection was already delivered earlier through
                // onChangeServer or onChangeWeb.
                ActionButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.confirm),
                    color = ThemeAccessor.color.primary10,
                    onClick = onClickSubmit
                )
            }
        }
    }
}

/**
 * Uses the same primary10 color as the confirm button.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = ThemeAccessor.color.primary10
    )
}

@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit,
){
    // The caller's modifier comes first, so a row weight applies before the padding. Background
    // and click handling come after the padding, so the 4dp margins are neither colored nor
    // clickable. heightIn(42.dp) sets only a minimum height.
    Box(
        modifier
            .padding(horizontal = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(42.dp)
            .background(color, RoundedCornerShape(4.dp))
            .clickableThrottling(onClick = { onClick() })
    ) {
        MaltText(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = ThemeAccessor.color.primaryText,
            style = ThemeAccessor.typography.body3
        )
    }
}
