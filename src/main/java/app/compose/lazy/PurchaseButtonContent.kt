/*
 * Builds the composable body of a purchase button surface. It picks one of six label strings from
 * two flags and the purchase type, then styles the label. posision chooses between the charge-cash
 * family of labels and the plain family. serverPurchase is read inside the lambda, so a change to
 * it recomposes the label, switching text color and weight together.
 */
package app.compose.lazy

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorsatra.domain.theater.entity.PurchaseType
import app.ui.rating.MaltText
import com.lorsatra.wplay.R
import app.theme.ThemeAccessor

/**
 * Surface content of the purchase button; the label depends on the cash charge flag,
 * the pre-possession flag and the purchase type, and turns bold while [serverPurchase] is true.
 */
fun PurchaseButtonContent(
    posision: Boolean,
    posision2: Boolean,
    boostBoolean: PurchaseType,
    serverPurchase: State<Boolean>
): @Composable BoxScope.() -> Unit = {
    val textColor = if (serverPurchase.value) ThemeAccessor.color.background20 else Color(4292927712L)
    val stringResource2 = if (posision) {
        // posision2 matters only for POSSESSION. For example, posision true, posision2 true and a
        // non-POSSESSION type still falls through to the rental charge label.
        if (posision2 && boostBoolean == PurchaseType.POSSESSION) {
            stringResource(R.string.purchase_screen_charge_cash_pre_possession_button)
        } else if (boostBoolean == PurchaseType.POSSESSION) {
            stringResource(R.string.purchase_screen_charge_cash_possession_button)
        } else {
            stringResource(R.string.purchase_screen_charge_cash_rental_button)
        }
    } else {
        // This mirrors the charge-cash branch above with the plain labels: pre-possession, then
        // possession, then rental for any other type.
        if (posision2 && boostBoolean == PurchaseType.POSSESSION) {
            stringResource(R.string.purchase_screen_pre_possession_button)
        } else if (boostBoolean == PurchaseType.POSSESSION) {
            stringResource(R.string.purchase_screen_possession_button)
        } else {
            stringResource(R.string.purchase_screen_rental_button)
        }
    }
    val body3 = ThemeAccessor.typography.body3
    val type = if (serverPurchase.value) FontWeight.Bold else FontWeight.W500
    MaltText(
        text = stringResource2,
        modifier = Modifier.align(Alignment.Center)
            .padding(0.dp, 9.dp),
        color = textColor,
        fontWeight = type,
        style = body3
    )
}
