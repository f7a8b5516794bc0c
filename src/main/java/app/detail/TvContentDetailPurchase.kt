/*
 * Shows a purchase section with a caption, an optional source menu button and a horizontal row
 * holding one button per sales option. TvContentDetailPurchase builds the column and hands the
 * row's scope to purchaseOptions. For each item, purchaseOptions picks the focus modifiers and
 * then draws the item through drawPurchaseButton. One remembered focusState is shared by every
 * item's focus-on-visibility modifier.
 */
package app.detail

import com.lorsatra.wplay.R
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyListScope
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.foundation.lazy.list.itemsIndexed
import focus.keys.onDpadEvent
import app.focus.FocusRequesterModifiers
import app.focus.TvTheme as TypographyTheme
import app.focus.createInitialFocusRestorerModifiers
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import app.theme.ThemeAccessor
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.SalesState

@Composable
fun TvContentDetailPurchase(
    sales: SalesState.SourceSales,
    options: SalesState.SalesOptions?,
    focus: InitFocus?,
    onDpadEvent: () -> Unit = {},
    purchase: (PurchaseType, SalesCode, Boolean) -> Unit,
    showSelectPurchaseSource: () -> Unit
) {
    // Created once and passed to every row item, so all items that get the focus-on-visibility
    // modifier share this single flag.
    val focusState = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.content_purcahse_option_caption),
            modifier = Modifier.padding(start = 4.dp),
            color = ThemeAccessor.color.whiteOpacity30,
            style = TypographyTheme.typography.caption30r
        )

        // The menu appears only when options exist, and options.clickable then chooses between the
        // active and the disabled button.
        if (options != null) {
            // For an upcoming source, the source name is formatted into the pre_order_with_source
            // string; otherwise the bare name is the label.
            val menuLabel = if (sales.isUpcoming) {
                stringResource(R.string.pre_order_with_source, sales.sourceName)
            } else {
                sales.sourceName
            }
            purchaseMenuButton(showSelectPurchaseSource, options.clickable, menuLabel)
        }

        // The parent modifier goes on the row and the child modifier on the chosen item inside
        // purchaseOptions, so both must come from this same call.
        val focusModifier = createInitialFocusRestorerModifiers()
        // The row forwards only left D-pad events to onDpadEvent.
        TvLazyRow(
            modifier = Modifier
                .focusGroup()
                .then(focusModifier.parentModifier)
                .onDpadEvent(
                    onLeft = { onDpadEvent() },
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            purchaseOptions(sales, focus, focusModifier, focusState, purchase)
        }
    }
}

private fun TvLazyListScope.purchaseOptions(
    sales: SalesState.SourceSales,
    focus: InitFocus?,
    focusModifier: FocusRequesterModifiers,
    focusState: MutableState<Boolean>,
    purchase: (PurchaseType, SalesCode, Boolean) -> Unit,
) {
    itemsIndexed(sales.sales) { index, item ->
        val typeDescription = item.typeDescription
        val originalPrice = item.originalPrice.priceFormatted
        val currentPrice = item.price.priceFormatted
        // Without a requested purchase type, the first option takes the initial focus
        val initFocus = if (focus is InitFocus.Purchase) {
            focus.type == item.type
        } else {
            index == 0
        }
        // Unlike initFocus, requestFocus has no index fallback: with a null or non-Purchase focus,
        // no item gets the focus-on-visibility modifier. If a Purchase focus matches only the
        // second option, index 0 gets neither modifier.
        val requestFocus = if (focus is InitFocus.Purchase) {
            focus.type == item.type
        } else {
            false
        }

        // The click lambda captures this item's type and code together with the source's
        // isUpcoming flag, so each button reports its own option.
        drawPurchaseButton(
            typeDescription,
            originalPrice,
            currentPrice,
            { purchase(item.type, item.code, sales.isUpcoming) },
            Modifier
                .ifElse(initFocus, focusModifier.childModifier)
                .ifElse(requestFocus, Modifier.focusOnInitialVisibility(focusState))
        )
    }
}

@Composable
private fun drawPurchaseButton(
    typeDescription: String,
    originalPrice: String,
    currentPrice: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TvContentDetailButton(
        modifier = modifier.wrapContentSize(),
        onClick = onClick,
        containerColor = Color(0xFF282828),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    ) {
        TvContentDetailButtonText(text = typeDescription)
        Spacer(Modifier.width(15.dp))
        // The original price is shown struck through only when it differs from the current one
        if (originalPrice != currentPrice) {
            // The comparison works on the formatted strings, so two prices that format the same
            // show only once.
            TvContentDetailButtonText(
                stringResource(R.string.cash_balance, originalPrice),
                color = Color(0xFF848484),
                strikeThrough = true
            )
            Spacer(Modifier.width(6.dp))
        }
        TvContentDetailButtonText(
            stringResource(R.string.cash_balance, currentPrice)
        )
    }
}

@Composable
internal fun purchaseMenuButton(onClick: () -> Unit, clickable: Boolean, text: String) {
    val trailingIcon = painterResource(R.drawable.malt_ic_chevron_down_24)
    // Both states use the same chevron icon; only the clickable branch receives onClick.
    if (clickable) {
        ActionMenuButton(
            text = text,
            icon = trailingIcon,
            onClick = { onClick() },
        )
    } else {
        DisableActionMenuButton(text = text, icon = trailingIcon)
    }
}
