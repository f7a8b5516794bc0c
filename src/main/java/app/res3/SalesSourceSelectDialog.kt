/*
 * Shows a full-screen TV dialog that lists the sale options for a purchase, followed by a back
 * button. Each option is a fixed-width button labeled with its type description and formatted
 * price. TvSaleSourceSelectDialog gives its FocusRequester to the first item only, and SalesItem
 * attaches it to that button. A LaunchedEffect then requests focus once, so D-pad navigation
 * starts on the first option. Clicking an option passes that Sales to onSalesClick, while the back
 * button and a dismiss request both call onDismiss.
 */
package app.res3

import com.lorsatra.wplay.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import com.lorsatra.domain.theater.entity.Sales
import app.focus.MaltTvButton
import app.focus.TvTheme as MaltTvTheme
import app.theme.ThemeAccessor

@Composable
fun TvSaleSourceSelectDialog(
    title: String,
    salesList: List<Sales>,
    onSalesClick: (Sales) -> Unit,
    onDismiss: () -> Unit = {
    }
) {
    val focusRequester = FocusRequester()
    // Turning off usePlatformDefaultWidth lets the column's fillMaxSize cover the whole window
    // instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF1A1B1C)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                style = MaltTvTheme.typography.head10b,
                text = stringResource(R.string.purchase_choose_source),
                color = ThemeAccessor.color.primaryText,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                style = MaltTvTheme.typography.title10m,
                text = title,
                color = Color(0xFF848484),
            )
            Spacer(modifier = Modifier.height(32.dp))
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Only index 0 receives the requester, so initial focus lands on the first option;
                // every other item gets null and keeps a plain modifier.
                itemsIndexed(salesList) { index, sales ->
                    SalesItem(
                        sales = sales,
                        focusRequester = if (index == 0) focusRequester else null
                    ) {
                        onSalesClick(sales)
                    }
                }
                // The back button is the last list item, so it is still shown and reachable when
                // salesList is empty.
                item {
                    BackButton(onBack = { onDismiss() })
                }
            }
        }
    }
    // Move focus to the first sales option once the dialog is shown.
    LaunchedEffect(key1 = Unit) {
        // An empty list means no button has the requester attached, and Compose throws when focus
        // is requested through an unattached FocusRequester, so this check skips the request.
        if (salesList.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun BackButton(onBack: () -> Unit) {
    SalesButton(text = stringResource(R.string.do_back), onClick = { onBack() })
}

@Composable
fun SalesButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // A fixed 237.dp width keeps every sale option and the back button the same size. Focused and
    // pressed states switch to a light container with black content.
    MaltTvButton(
        modifier = modifier
            .width(237.dp),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color(0xFF282828),
            contentColor = Color(0xFFE5E5E5),
            focusedContainerColor = Color(0xFFE0E0E0),
            focusedContentColor = Color.Black,
            pressedContainerColor = Color(0xFFE0E0E0),
            pressedContentColor = Color.Black
        ),
        onClick = onClick
    ) {
        Text(
            color = LocalContentColor.current,
            style = MaltTvTheme.typography.button32r,
            text = text,
            modifier = Modifier
                .padding(vertical = 9.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun SalesItem(
    sales: Sales,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit = {}
) {
    // The button label is sales.typeDescription, then a space, then the cash_balance string with
    // priceFormatted filled in.
    val cashBalance = stringResource(
        R.string.cash_balance,
        sales.price.priceFormatted
    )
    SalesButton(
        modifier = if (focusRequester != null) {
            Modifier.focusRequester(focusRequester)
        } else {
            Modifier
        },
        text = "${sales.typeDescription} $cashBalance",
        onClick = { onClick() }
    )
}
