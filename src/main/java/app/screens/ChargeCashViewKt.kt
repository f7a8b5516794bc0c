/*
 * Shows a TV settings screen with the user's cash balance, read as state from
 * CashBalanceViewModel. A full-size Box stacks three layers: a header pinned to the top, a
 * centered ConstraintLayout holding a caption above an icon-and-amount row, and a bottom button
 * that invokes onClickCharge. A parameterless overload feeds the main composable an empty click
 * handler for previews.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import com.lorsatra.tv.ui.setting.domain.accountInfo.CashBalanceViewModel
import app.preview.SettingContentBottomButton
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.theme.maltFontFamily
import app.tv.text.AppColors
import app.tv.text.TvSecondaryText
import java.text.DecimalFormat

/**
 * The model defaults to the Hilt-provided instance, so callers normally pass only the charge
 * callback.
 */
@Composable
fun ChargeCashView(model: CashBalanceViewModel = hiltViewModel(), onClickCharge: () -> Unit) {

    // The no-argument collectAsState applies to a StateFlow, so the flow's current value is used
    // at once and each new emission recomposes the amount text.
    val cash by model.cash.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentHeader(
                ResourceStrings.setting_cash,
                ResourceStrings.tv_setting_charging_description
            )
        }

        // Filling the width gives the start and end constraints below the full screen width, so
        // the chain bias places the row relative to the whole screen.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
        ) {

            val (currencyDescription, cashView) = createRefs()

            // Places the cash row slightly left of the horizontal center
            createHorizontalChain(cashView, chainStyle = ChainStyle.Packed(0.436f))

            // The caption is not part of the chain, so it stays centered on the parent rather than
            // following the row's bias.
            TvSecondaryText(
                modifier = Modifier.padding(bottom = 3.dp).constrainAs(currencyDescription) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Anchoring the caption's bottom to the row's top, with 3 dp of padding, keeps
                    // it directly above the amount wherever the row is placed.
                    bottom.linkTo(cashView.top)
                },
                text = stringResource(id = ResourceStrings.tv_setting_charging_cash_description),
                color = Color.White.copy(alpha = 0.86f)
            )

            Row(modifier = Modifier.constrainAs(cashView) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Only the row is tied to the parent's bottom, so the caption stacks above it
                // inside the wrapped layout height.
                bottom.linkTo(parent.bottom)
            }, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = Drawable2.tds_watcha_point), contentDescription = "point_icon",
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(40.dp)
                )
                Text(
                    text = DecimalFormat("#,###").format(cash.value),
                    color = AppColors.tvPrimary40,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = maltFontFamily,
                    letterSpacing = (-1.2).sp,
                    lineHeight = 36.sp,
                )
            }
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentBottomButton(
                ResourceStrings.setting_cash_button,
                onClickCharge
            )
        }
    }
}

@Preview(device = "id:tv_1080p")
@Composable
@Stable
fun ChargeCashView() {
    // The trailing lambda binds to onClickCharge, and the model falls back to its default.
    ChargeCashView {

    }
}
