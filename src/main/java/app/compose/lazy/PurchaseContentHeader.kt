/*
 * Shows the top of the purchase screen as a left-aligned column: a screen heading, the content
 * title and a description line, separated by fixed gaps. The heading is picked from string
 * resources by prePurchase. The title and description are shown as given, and only the title is
 * limited to two ellipsized lines.
 */
package app.compose.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theater2.R
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

@Composable
fun PurchaseContentHeader(prePurchase: Boolean,title: String, description: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 결제 화면 타이틀
        MaltText(
            text = if (prePurchase) stringResource(R.string.pre_purchase_screen_title) else stringResource(R.string.purchase_screen_title),
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Bold,
            style = ThemeAccessor.typography.subtitle2
        )

        // The 17dp gap sets the heading apart, while the 4dp gap below keeps the title and
        // description together as one group.
        Spacer(Modifier.height(17.dp))

        // 컨텐츠 타이틀
        MaltText(
            text = title, color = Color(0xFFE5E5E5), overflow = TextOverflow.Ellipsis, maxLines = 2,
            style = ThemeAccessor.typography.h3
        )

        Spacer(Modifier.height(4.dp))

        // 구매 관련 설명
        MaltText(
            text = description,
            color = ThemeAccessor.color.blue10,
            style = ThemeAccessor.typography.caption12
        )
    }
}
