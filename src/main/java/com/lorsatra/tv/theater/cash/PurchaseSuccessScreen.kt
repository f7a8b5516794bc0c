/*
 * Draws the screen shown after a purchase succeeds, using a ChargeCashState.Success value. The
 * only data it reads is the optional chargeCashResult, which decides whether the subtitle also
 * reports the charged cash amount. Sizes, colours and spacing are fixed in this code rather than
 * taken from the theme.
 */
package com.lorsatra.tv.theater.cash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tv.text.AppColors.tvBackground50
import app.theater2.DrawableIds
import res.StringIds

/**
 * Keeps no state of its own and only reads the given success value, so recomposing with the same
 * value draws the same screen.
 */
@Composable
fun PurchaseSuccessScreen(
    purchaseContentResult: ChargeCashState.Success
) {
    // Fills the screen on the TV background and stacks title, subtitle and image top-down, centred
    // horizontally; the spacers fix the vertical gaps between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(tvBackground50),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(62.dp))
        // The title string does not depend on the result, so it is the same for every purchase.
        Text(
            text = stringResource(StringIds.title_purchase_success),
            color = Color.White.copy(alpha = 0.87f),
            fontSize = 35.5.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-1.8).sp,
            textAlign = TextAlign.Center,
            lineHeight = 42.5.sp,
        )
        Spacer(modifier = Modifier.height(11.dp))
        // With a charge result, its already formatted chargedCashFormatted string fills the
        // charge-aware subtitle. Without one, the plain success subtitle is used.
        Text(
            text = purchaseContentResult.chargeCashResult?.let {
                stringResource(
                    StringIds.subtitle_purchase_success_and_charge_cash, it.chargedCashFormatted
                )
            } ?: stringResource(StringIds.subtitle_purchase_success),
            color = Color.White.copy(alpha = 0.52f),
            fontSize = 18.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = (-0.7).sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.height(50.dp))
        // The content description is a fixed literal rather than a string resource, so
        // accessibility services read it untranslated.
        Image(
            painter = painterResource(DrawableIds.ic_chaz_purchase_sucess),
            contentDescription = "sample_chaz_success",
            modifier = Modifier,
        )
    }
}

@Preview
@Composable
fun PurchaseSuccessScreenPreview() {
    // Previews the no-charge case, so only the plain success subtitle is rendered here.
    PurchaseSuccessScreen(
        purchaseContentResult = ChargeCashState.Success(null)
    )
}
