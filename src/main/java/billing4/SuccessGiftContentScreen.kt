package billing4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.wplay.R
import java.text.DateFormat
import java.util.Date

/**
 * The screen shown after a gift purchase: the gift link is ready until [expiredAt] and can be sent
 * through KakaoTalk (only when [showShareKakao]) or copied; the user may also open the gift box or
 * close. Each button only calls its callback; the fragment does the work.
 */
@Composable
fun SuccessGiftContentScreen(
    expiredAt: Date?,
    showShareKakao: Boolean,
    onClickShareKakao: () -> Unit,
    onClickCopyLink: () -> Unit,
    onClickGiftBox: () -> Unit,
    onClickClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(
            horizontal = if (ThemeAccessor.sizeClass >= ScreenSize.MEDIUM) 30.dp else 20.dp,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MaltText(
            text = stringResource(id = R.string.gift_success_title),
            style = ThemeAccessor.typography.h4.copy(
                fontSize = 22.sp,
                lineHeight = 33.sp
            )
        )
        // Without an expiry date the hint line is left out.
        if (expiredAt != null) {
            Spacer(modifier = Modifier.height(10.dp))
            MaltText(
                text = stringResource(
                    id = R.string.gift_success_expired_at,
                    DateFormat.getDateInstance(DateFormat.LONG).format(expiredAt)
                ),
                textAlign = TextAlign.Center,
                style = ThemeAccessor.typography.subtitle3.copy(
                    fontSize = 17.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(30.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (showShareKakao) {
                BillingButton(
                    text = stringResource(id = R.string.gift_success_share_kakao),
                    onClick = onClickShareKakao
                )
            }
            BillingButton(
                text = stringResource(id = R.string.gift_success_copy_link),
                onClick = onClickCopyLink
            )
            BillingButton(
                text = stringResource(id = R.string.gift_success_gift_box),
                color = ThemeAccessor.color.background80,
                onClick = onClickGiftBox
            )
            BillingButton(
                text = stringResource(id = R.string.close),
                color = ThemeAccessor.color.background80,
                onClick = onClickClose
            )
        }
    }
}
