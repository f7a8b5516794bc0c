/*
 * Builds a TV charging-cash screen. While the view model reports loading, it shows loading
 * content. Afterwards it shows two panes: a title, subtitle and reload button on the left, and the
 * current balance plus a paged list of cash products on the right. ChargeScreen reads one state
 * flow from ChargingCashViewModel. Its balance feeds the info row and its cashProducts pager feeds
 * the list. User actions leave through three callbacks: onReload from ReloadButton, onItemClick
 * with the chosen product from each CashItemButton, and onBack from the dpad handler on the root
 * row. Both button composables keep their own remembered focus flag and swap colors when focused.
 */
package tv.cash

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.focus2.FadeAnimatedVisibility
import app.cash.model2.CashProduct
import app.tv.text.AppColors.tvBackground10 as TvBackground10
import app.tv.text.AppColors.tvBackground50 as TvBackground50
import app.compose.lazy.PaymentInfoRow
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import com.lorsatra.wplay.R
import app.shape.Squircle
import app.theme.ThemeAccessor
import app.theme.copy
import app.ui.rating.MaltText
import com.lorsatra.tv.theater.cash.PaymentInfo
import com.lorsatra.tv.theater.cash.getDisplayPrice
import com.lorsatra.tv.ui.cash.ChargingCashViewModel
import com.lorsatra.wplay.core.view.text.FormatString
import focus.keys.onDpadEvent

/**
 * Draws either the loading content or the two panes from the same collected state. The callbacks
 * default to no-ops, so a caller that passes none gets a screen whose controls do nothing.
 */
@Composable
fun ChargeScreen(
    modifier: Modifier = Modifier,
    model: ChargingCashViewModel = viewModel(),
    onReload: () -> Unit = {},
    onItemClick: (CashProduct) -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Each new state emission recomposes the screen. Its cashProducts pager is then collected into
    // paging items, so the list follows the pager's loads and refreshes.
    val state by model.balance.collectAsState()
    val cashItems: LazyPagingItems<CashProduct> = state.cashProducts.collectAsLazyPagingItems()

    // The loading content fades with isLoading, while the main row below is composed only once
    // isLoading is false.
    FadeAnimatedVisibility(
        visible = state.isLoading,
        content = {
            ChargingCashFadeContent()
        },
    )

    // Remembered across recompositions, so it is not reset when the state changes. It is handed
    // only to the first list item through focusOnInitialVisibility.
    val isFocus = remember { mutableStateOf(false) }
    if(state.isLoading.not()) {
        Row(
            modifier = modifier
                .fillMaxSize()
                .onDpadEvent(
                    onBack = { onBack() },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 0.45 and 0.55 sum to 1, so the panes split the full width; on a 960 dp
            // wide screen that gives 432 dp and 528 dp.
            Box(
                modifier = Modifier
                    .weight(0.45f)
                    .fillMaxHeight()
                    .background(color = TvBackground50),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.padding(start = 52.dp, top = 54.5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    MaltText(
                        text = stringResource(id = R.string.charging_cash_title),
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.h2,
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    MaltText(
                        text = stringResource(id = R.string.charging_cash_subtitle),
                        color = ThemeAccessor.color.tertiaryText,
                        style = ThemeAccessor.typography.body1,
                    )
                    Spacer(modifier = Modifier.height(22.dp))
                    // Reload goes straight to the caller's onReload; this composable does not call
                    // the view model itself.
                    ReloadButton(modifier = Modifier, onClick = onReload)
                }
                // Aligned inside the Box rather than placed in the Column, so it stays at the
                // pane's bottom-left corner however tall the column above is.
                MaltText(
                    text = stringResource(id = R.string.charging_cash_description),
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 41.5.dp, bottom = 39.5.dp),
                    color = ThemeAccessor.color.tertiaryText,
                    style = ThemeAccessor.typography.caption12,
                )
            }

            Box(
                modifier = Modifier
                    .weight(0.55f)
                    .fillMaxHeight()
                    .background(color = TvBackground10),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.padding(start = 44.5.dp, top = 57.5.dp, end = 42.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    MaltText(
                        text = stringResource(id = R.string.charging_cash_list_title),
                        color = ThemeAccessor.color.primaryText,
                        style = copy(
                            style = ThemeAccessor.typography.subtitle3,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // When balance is null, the formatted total falls back to an empty string, so
                    // the row still shows its label but no amount.
                    PaymentInfoRow(
                        paymentInfo = PaymentInfo(
                            title = FormatString(R.string.cash_balance_title),
                            info = FormatString.invoke(R.string.cash_balance, state.balance?.totalCashFormatted ?: ""),
                            textColor = ThemeAccessor.color.gray80,
                            style = copy(
                                style = ThemeAccessor.typography.body3,
                                fontWeight = FontWeight.Bold,
                            ),
                        ),
                    )
                    Spacer(modifier = Modifier.height(9.dp))
                    Divider(
                        modifier = Modifier.height(1.dp),
                        color = ThemeAccessor.color.gray20,
                    )
                    // The item count comes from the paging snapshot. Reading cashItems[index]
                    // inside itemContent is how the paging library learns which positions are
                    // shown and loads further pages. A null item, such as one not yet loaded,
                    // draws nothing in its slot.
                    LazyColumn(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .focusProperties {
                            },
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = {
                            items(
                                count = cashItems.itemCount,
                                itemContent = { index: Int ->
                                    val item = cashItems[index]
                                    item?.let {
                                        // ifElse receives index == 0 and the initial-focus
                                        // modifier, so only the first item is tied to the screen's
                                        // isFocus flag.
                                        CashItemButton(
                                            modifier = Modifier.ifElse(
                                                index == 0,
                                                Modifier.focusOnInitialVisibility(isVisible = isFocus),
                                            ),
                                            item = it,
                                            onClick = onItemClick,
                                        )
                                    }
                                },
                            )
                        },
                    )
                }
            }

        }
    }
}

/**
 * Uses every default, so the preview obtains its view model through viewModel() and all callbacks
 * are no-ops.
 */
@Preview
@Composable
internal fun ChargeScreenPreview() {
    ChargeScreen()
}

/**
 * A focusable reload control: the enter key, routed through onDpadEvent, calls onClick, and focus
 * changes flip the remembered flag that picks both colors.
 */
@Composable
fun ReloadButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val isFocus = remember { mutableStateOf(false) }
    // Unfocused, the fill is a fixed color literal; focused, it is the theme's gray80. The text
    // color below switches on the same flag.
    val backgroundColor = if (isFocus.value) ThemeAccessor.color.gray80 else Color(0xFF242526)
    // Modifier order matters here. clip precedes background so the fill takes the squircle shape.
    // The 35 dp minimum height includes the 5 dp vertical padding on each side. onFocusChanged
    // comes before focusable so it observes that node's focus.
    Box(
        modifier = modifier
            .clip(Squircle(radius = 3.dp))
            .background(color = backgroundColor)
            .heightIn(min = 35.dp)
            .padding(horizontal = 20.5.dp, vertical = 5.dp)
            .onDpadEvent(
                onEnter = onClick,
            )
            .onFocusChanged { isFocus.value = it.hasFocus || it.isFocused }
            .focusable(true),
        contentAlignment = Alignment.Center,
    ) {
        val textColor = if (isFocus.value) ThemeAccessor.color.background20 else ThemeAccessor.color.gray70
        MaltText(
            text = stringResource(id = R.string.charging_cash_restore),
            color = textColor,
            style = ThemeAccessor.typography.subtitle3,
        )
    }
}

/**
 * One row of the product list: the title on the left and the formatted price on the right, with
 * enter passing this row's product to onClick.
 */
@Composable
fun CashItemButton(
    modifier: Modifier = Modifier,
    item: CashProduct,
    onClick: (CashProduct) -> Unit,
) {
    val isFocus = remember { mutableStateOf(false) }
    val backgroundColor = if (isFocus.value) ThemeAccessor.color.gray80 else Color.Transparent
    // Border and fill alternate. An unfocused row has a transparent fill with a 1.5 dp gray10
    // border; a focused row has a gray80 fill with a transparent border, so only one outline shows
    // at a time.
    val borderColor = when {
        isFocus.value -> Color.Transparent
        else -> ThemeAccessor.color.gray10
    }

    // The 61 dp minimum height includes the 19 dp vertical padding on each side, which leaves at
    // least 23 dp for the texts.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(Squircle(radius = 4.dp))
            .background(color = backgroundColor)
            .border(BorderStroke(1.5.dp, borderColor))
            .heightIn(min = 61.dp)
            .padding(horizontal = 21.dp, vertical = 19.dp)
            .onDpadEvent(
                onEnter = { onClick(item) },
            )
            .onFocusChanged {
                // hasFocus also covers a focused child, so the row is highlighted whether it or
                // something inside it holds focus.
                isFocus.value = it.hasFocus || it.isFocused
            }
            .focusable(true),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Focused rows switch to the theme's background20 text so the text contrasts with the
        // gray80 fill; unfocused rows use white on the transparent fill.
        val textColor = if (isFocus.value) ThemeAccessor.color.background20 else Color.White
        MaltText(
            text = item.title,
            color = textColor,
            style = copy(
                style = ThemeAccessor.typography.subtitle3,
                fontWeight = FontWeight.Bold,
            ),
        )

        // The price string comes from getDisplayPrice on the product's price. SpaceBetween pushes
        // it to the row's right edge, opposite the title.
        MaltText(
            text = item.price.getDisplayPrice(),
            color = textColor,
            style = ThemeAccessor.typography.body4,
        )
    }
}
