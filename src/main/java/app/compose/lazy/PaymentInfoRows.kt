/*
 * Lays out one-line payment detail rows, each with a title on the left and a value on the right.
 * BasePaymentInfoRow takes the right-hand part from the caller as a slot. PaymentInfoRow builds
 * the whole row from a PaymentInfo, reading the title, badge and info text through the current
 * Context. Badge draws the optional badge as a small rounded box.
 */
package app.compose.lazy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.tv.theater.cash.PaymentInfo

@Composable
fun BasePaymentInfoRow(
    title: String,
    color: Color = Color(0xFF868686),
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weight makes the title take only the width left after the unweighted children are
        // measured, so a long title is cut to one ellipsized line instead of pushing the content
        // off the row.
        MaltText(
            text = title,
            color = color,
            style = ThemeAccessor.typography.body3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.wrapContentHeight().weight(1f)
        )
        Spacer(Modifier.width(8.dp))

        // The content runs in RowScope, so the caller can apply weight or align to its own
        // children after the fixed 8dp gap.
        content()
    }
}

@Composable
fun PaymentInfoRow(paymentInfo: PaymentInfo) {
    // The info text has no weight or line limit, so it keeps its full size and the weighted title
    // gives up the space.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // 제목
        MaltText(
            text = paymentInfo.getTitle(LocalContext.current),
            color = paymentInfo.textColor,
            style = paymentInfo.style,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.wrapContentHeight().weight(1f)
        )

        // 배지
        paymentInfo.getBadge(LocalContext.current)?.let { badge ->
            Spacer(Modifier.width(8.dp))
            // Only added when getBadge returns non-null. Its own leading spacer means a missing
            // badge leaves a single 8dp gap before the info text. It is centred vertically even
            // though the row aligns the other children to the top.
            Badge(
                Modifier.align(Alignment.CenterVertically),
                badge
            )
        }

        Spacer(Modifier.width(8.dp))

        // 정보
        MaltText(
            text = paymentInfo.getInfo(LocalContext.current),
            color = paymentInfo.contentColor,
            style = paymentInfo.style,
            modifier = Modifier.wrapContentSize()
        )
    }
}

@Composable
fun Badge(modifier: Modifier, text: String) {
    // Clipping comes before background so the fill follows the 2dp rounded corners.
    Box(
        modifier
            .clip(RoundedCornerShape(2.dp))
            .background(ThemeAccessor.color.gray90),
        contentAlignment = Alignment.TopStart
    ) {
        MaltText(
            text = text,
            color = ThemeAccessor.color.background10,
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 5.dp, vertical = 2.5.dp),
            style = ThemeAccessor.typography.caption9,
            fontWeight = FontWeight.Bold
        )
    }
}
