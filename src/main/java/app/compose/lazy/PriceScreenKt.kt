/*
 * Renders the purchase price summary. PriceScreen passes fields of PurchaseContentState into
 * PriceInfoColumn, which lists each PaymentInfo row, then shows the balance and, when a charge is
 * needed, the amount to charge. PriceText and NeedCashRow both build on BasePaymentInfoRow, giving
 * it a title and a content slot. The isChargeRequired flag drives two things: the style of the
 * balance text and whether the charge row appears.
 */
package app.compose.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.rating.MaltText
import androidx.compose.foundation.lazy.items
import com.lorsatra.tv.theater.cash.PaymentInfo
import com.lorsatra.wplay.R
import app.theme.ThemeAccessor

@Composable
fun PriceScreen(
    modifier: Modifier = Modifier,
    uiState: PurchaseContentState
) {
    PriceInfoColumn(
        modifier = modifier.fillMaxWidth().padding(top = 15.dp),
        priceInfo = uiState.priceInfo,
        paymentPrice = uiState.balanceFormatted,
        isNeedMoreCash = uiState.isChargeRequired,
        needCash = uiState.chargeFormatted
    )
}

@Composable
fun NeedCashRow(value: String) {
    BasePaymentInfoRow(
        stringResource(R.string.need_cash_title),
        ThemeAccessor.color.primary20
    ) {
        MaltText(
            text = value,
            color = ThemeAccessor.color.primary20,
            fontWeight = FontWeight.Medium,
            style = ThemeAccessor.typography.body3
        )
    }
}

@Composable
fun PriceInfoColumn(
    modifier: Modifier,
    priceInfo: List<PaymentInfo>,
    paymentPrice: String,
    isNeedMoreCash: Boolean,
    needCash: String?
) {
    Column(
        modifier = modifier
    ) {
        // The minimum height of 84dp keeps space reserved for the list even when priceInfo is
        // empty, so the balance line below does not jump up.
        LazyColumn(
            modifier = Modifier.heightIn(min = 84.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = { items(priceInfo) { paymentInfo -> PaymentInfoRow(paymentInfo) } }
        )

        // The divider is drawn only under a non-empty list, so an empty list gets no stray
        // separator above the balance.
        if (priceInfo.isNotEmpty()) Divider(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                .height(1.dp),
            color = ThemeAccessor.color.gray20
        )
        PriceText(
            text = stringResource(
                R.string.cash_balance,
                paymentPrice,
            ),
            isHighlight = isNeedMoreCash
        )
        // Both conditions must hold. With isNeedMoreCash true but needCash null or "", only the
        // balance is shown (highlighted) and no charge row appears. The isNullOrEmpty check also
        // smart-casts needCash to String for the call below.
        if (isNeedMoreCash && !needCash.isNullOrEmpty()) {
            Spacer(Modifier.height(12.dp))
            // The amount to charge is formatted with the same cash_balance string as the balance
            // line, so both amounts read alike.
            NeedCashRow(
                value = stringResource(
                    R.string.cash_balance,
                    needCash
                )
            )
        }
    }
}

@Composable
fun PriceText(
    text: String,
    isHighlight: Boolean
) {
    BasePaymentInfoRow(
        title = stringResource(R.string.purchase_screen_price),
        content = {
            if (isHighlight) {
                MaltText(
                    text = text,
                    color = Color(0xFF868686),
                    fontWeight = FontWeight.Medium,
                    style = ThemeAccessor.typography.body1
                )
            } else {
                MaltText(
                    text = text,
                    color = Color(0xFF868686),
                    style = ThemeAccessor.typography.h3,
                )
            }
        }
    )
}
