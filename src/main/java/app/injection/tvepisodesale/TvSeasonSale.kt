/*
 * Draws a TV season purchase panel from a TvSeasonSaleInfo: a season button with title and episode
 * count, a purchase button with the formatted price, and a caption with title and sale count.
 * Clicks go to the caller's lambdas, and a null sales yields an empty price, no sale codes and the
 * plain episode count.
 */
package app.injection.tvepisodesale

import com.lorsatra.wplay.R
import app.focus.TvTheme
import app.focus.MaltTvButton
import app.focus.focusOnInitialVisibility
import com.lorsatra.domain.cash.entity.SalesCode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.LocalContentColor

@Composable
fun TvSeasonSale(
    info: TvSeasonSaleInfo,
    onClickChangeSeason: () -> Unit,
    onClickPurchase: (title: String, episodeSales: List<SalesCode>) -> Unit,
) {
    // Kept as a MutableState rather than a delegated var because the state object itself is handed
    // to focusOnInitialVisibility on the purchase button.
    val isFocused = remember { mutableStateOf(false) }
    // hasFocus is true when the column or any descendant holds focus, so this turns true only once
    // focus has left both buttons.
    var shouldShowOpacity by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.onFocusChanged { shouldShowOpacity = !it.hasFocus },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MaltTvButton(
            text = info.title,
            iconRes = R.drawable.malt_ic_drag_18,
            onClick = onClickChangeSeason,
            modifier = Modifier.width(300.dp),
        ) {
            Text(
                text = stringResource(
                    R.string.season_sale_count,
                    info.episodeCount,
                ),
                style = TvTheme.typography.body20r,
                color = TvTheme.colors.white,
            )
        }
        Spacer(Modifier.height(15.dp))
        // Title and episodeSales are read from info at click time, so the sale codes are rebuilt
        // from the current sales on each press; the colours below are positional arguments, so
        // their order decides which button state each applies to.
        MaltTvButton(
            onClick = { onClickPurchase(info.title, info.episodeSales) },
            modifier = Modifier
                .width(300.dp)
                .focusOnInitialVisibility(isFocused),
            colors = ButtonDefaults.colors(
                Color(0xFF1A1A1A),
                TvTheme.colors.whiteOpacity30,
                Color(0xFF1A1A1A),
                Color(0xFFE5E5E5),
                Color(0xFFE5E5E5),
                Color(0xFF1A1A1A),
            ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Read inside the button content so both texts follow the state-dependent content
                // colour from the button's colors instead of a fixed one.
                val contentColor = LocalContentColor.current
                Text(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 18.dp,
                        bottom = 18.dp,
                    ),
                    style = TvTheme.typography.button28r,
                    text = stringResource(R.string.season_sale_purchase),
                    color = contentColor,
                )
                // The weighted spacer takes the row's remaining width, pushing the price to the
                // right edge of the 300dp button.
                Spacer(Modifier.weight(1f))
                Text(
                    modifier = Modifier.padding(
                        end = 15.dp,
                        top = 16.5.dp,
                        bottom = 16.5.dp,
                    ),
                    style = TvTheme.typography.button34m,
                    text = info.getPrice(),
                    color = contentColor,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // saleCount falls back to episodeCount when there are no episode sale codes.
        Text(
            text = stringResource(R.string.season_sale_purchase_info, info.title, info.saleCount),
            style = TvTheme.typography.caption30r,
            color = TvTheme.colors.whiteOpacity50,
        )
    }
}
