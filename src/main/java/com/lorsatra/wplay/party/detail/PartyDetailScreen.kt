/*
 * Draws the party detail screen from one PartyDetailUiState. While loading it shows only a centred
 * spinner; otherwise it stacks a header, a body and a footer in a column with fixed gaps between
 * them. The click callbacks go straight to the child composables. The only state kept here is a
 * remembered derived flag keyed on the party status, and the start time is formatted from a
 * string-resource pattern.
 */
package com.lorsatra.wplay.party.detail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.party.model.PartyStatus
import app.theme.ThemeAccessor
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.wplay.party.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sample state for the IDE preview: loaded, not host, reserved and not cancelable, with empty
 * image strings and a start time of the current moment.
 */
@Preview
@Composable
fun PartyDetailPreview() {
    PartyDetailScreen(
        uiState = PartyDetailUiState(
            isLoading = false,
            isHost = false,
            isPrivate = false,
            partyTitle = "타이틀이 엄청 길어도 되고 안 길어도 될 거 같을거야 아마도",
            host = Host(image = "", name = "홍길동"),
            participantCount = 270,
            content = PartyContent(
                image = "",
                title = "체인소 맨",
                description = "애니메이션",
                episodeTitle = "에피소드 6: 덴지를 죽여라",
                compositeBadges = listOf(CellBadge.default),
                progress = 300,
                duration = 930,
            ),
            partyState = PartyStatus.Reserved(cancelable = false),
            startAtMs = System.currentTimeMillis(),
            following = false,
            isNeedPasscode = false,
        ),
        onClickClose = {},
        onClickContent = {},
        onClickShare = {},
        onClickAction = {},
    )
}

@Composable
fun PartyDetailScreen(
    modifier: Modifier = Modifier,
    uiState: PartyDetailUiState,
    onClickClose: () -> Unit,
    onClickContent: () -> Unit,
    onClickShare: () -> Unit,
    onClickAction: () -> Unit,
) {
    // In the loading branch every other field of uiState is ignored, so stale content is never
    // drawn under the spinner.
    if (uiState.isLoading) {
        // The fixed 240dp height keeps the spinner area a set size instead of collapsing to the
        // indicator's 48dp.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(240.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = ThemeAccessor.color.primary10,
            )
        }
    } else {
        // The value is remembered per party state, and read lazily through the lambda passed to the
        // header.
        val isPlaying by remember(uiState.partyState) {
            // True only when partyState is PartyStatus.Cancelled. Because remember is keyed on
            // partyState, a new status value replaces both this state and the derived result.
            derivedStateOf {
                uiState.partyState is PartyStatus.Cancelled
            }
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PartyDetailHeader(
                modifier = Modifier.padding(start = 20.dp, top = 9.dp, end = 5.dp),
                isHost = uiState.isHost,
                isPrivate = uiState.isPrivate,
                isPlayingProvider = remember(uiState.partyState) { { isPlaying } },
                title = uiState.partyTitle,
                host = uiState.host,
                count = uiState.participantCount,
                onClickClose = onClickClose,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The context is read inside the composable scope because getStartAtString needs it to
            // load the localized date pattern.
            val context = LocalContext.current
            PartyDetailBody(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                content = uiState.content,
                startAt = getStartAtString(context, uiState.startAtMs).takeIf { uiState.partyState != PartyStatus.Cancelled },
                onClickContent = onClickContent,
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The footer gets the raw status and follow flag and decides its own action, while
            // share and action taps go back to the caller unchanged.
            PartyDetailFooter(
                modifier = Modifier.padding(horizontal = 20.dp),
                isReserved = uiState.isHost,
                partyState = uiState.partyState,
                isFollowing = uiState.following,
                onClickShare = onClickShare,
                onClickAction = onClickAction,
            )
        }
    }
}

/**
 * Formats epoch milliseconds with the pattern in R.string.party_date_long_format, using the
 * default locale and the formatter's default time zone. A new SimpleDateFormat is built on each
 * call, so no formatter instance is shared between calls.
 */
private fun getStartAtString(context: Context, startTimeMs: Long): String {
    val date = Date(startTimeMs)
    val format = context.getString(R.string.party_date_long_format)
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(date)
}
