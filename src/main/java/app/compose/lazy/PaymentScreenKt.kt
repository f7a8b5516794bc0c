/*
 * Renders a TV payment screen with a coupon selector at the top, an optional charge header in the
 * middle, and a purchase button above a cancel button at the bottom. PaymentScreen reads
 * PurchaseContentState and CouponSelectState and routes clicks: the purchase button calls
 * onShowCharge when isChargeRequired is true and onPurchaseContent otherwise, and cancel calls
 * finish. PaymentButton requests focus when it first enters composition, so focus starts there.
 * Each button turns its focus interactions into State that is handed to the content built by
 * PurchaseButtonContent or CancelButtonContent.
 */
package app.compose.lazy

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import app.theater2.R
import app.theme.ThemeAccessor
import app.tv.text.AppColors.tvPrimary40 as TvPrimary40
import app.ui.rating.MaltText
import focus.keys.onDpadEvent
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.theater.cash.CouponOption

@Composable
fun PaymentScreen(
    modifier: Modifier = Modifier,
    uiState: PurchaseContentState,
    couponSelectState: CouponSelectState,
    isPrePossession: Boolean,
    onShowCharge: () -> Unit,
    onPurchaseContent: () -> Unit,
    finish: () -> Unit
) {
    // The three children are placed by their own align modifiers (top, center, bottom-start)
    // inside one Box, so they are layered on each other, not stacked.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Activating the row calls showDialog on the coupon state; when selectedCouponItem is null
        // the row draws nothing and cannot take focus.
        CouponSelectItem(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            option = couponSelectState.selectedCouponItem,
            onClick = couponSelectState::showDialog
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(5.5.dp))
            // isChargeRequired gates the header here and also switches the purchase button's
            // action below, so the header shows exactly when the button opens the charge step.
            if (uiState.isChargeRequired) {
                ChargeHeader(
                    uiState.totalPriceInfo,
                    TvPrimary40,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(9.dp))
            }
        }
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Example: with isChargeRequired true a click calls onShowCharge; with false it calls
            // onPurchaseContent.
            PaymentButton(
                modifier = Modifier.fillMaxWidth(),
                isCharge = uiState.isChargeRequired,
                type = uiState.purchaseType,
                isPrePossession = isPrePossession,
                onClick = {
                    if (uiState.isChargeRequired) onShowCharge() else onPurchaseContent()
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            PaymentCancelButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { finish() }
            )
        }
    }
}

@Composable
fun ChargeDescription(text: String) {
    // Takes the caption12 style and overrides only its weight to W500.
    MaltText(
        text = text,
        color = ThemeAccessor.color.gray70,
        style = ThemeAccessor.typography.caption12.copy(fontWeight = FontWeight.W500)
    )
}

@Composable
fun ChargeHeader(
    text: String,
    color: Color,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size 24sp and line height 28sp are passed together with the h4 style.
        MaltText(
            text = text,
            color = color,
            fontSize = 24.sp,
            lineHeight = 28.sp,
            style = ThemeAccessor.typography.h4
        )
        Spacer(modifier = Modifier.height(8.dp))
        ChargeDescription(
            text = stringResource(R.string.purchase_content_charge_cash_description)
        )
    }
}

@Composable
fun CouponSelectItem(
    modifier: Modifier,
    option: CouponOption?,
    onClick: () -> Unit
) {
    // Remembered so the flag survives recomposition; it is set from hasFocus, so it is also true
    // while a child of this column holds focus.
    val focused = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(3.dp))
            .background(
                color = when {
                    // The gray background appears only when the row is focused and has a coupon;
                    // otherwise it stays transparent.
                    focused.value && option != null -> ThemeAccessor.color.gray80
                    else -> Color.Transparent
                }
            )
            .heightIn(min = 50.dp)
            .padding(start = 7.dp, top = 5.dp, end = 7.dp, bottom = 7.dp)
            .onDpadEvent(onEnter = onClick)
            .onFocusChanged { focused.value = it.hasFocus }
            .focusable(enabled = option != null),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null option the column stays empty, and heightIn(min = 50.dp) still keeps its
        // space at the top of the screen.
        option?.let {
            // Title and hint colors both swap when focused so the text stays readable on the gray
            // background.
            MaltText(
                text = option.getTitle(LocalContext.current),
                color = if (focused.value) ThemeAccessor.color.background20 else ThemeAccessor.color.gray80,
                style = ThemeAccessor.typography.body3.copy(fontWeight = FontWeight.W500)
            )
            MaltText(
                text = stringResource(R.string.purchase_screen_select_other_coupon),
                color = if (focused.value) ThemeAccessor.color.gray30 else ThemeAccessor.color.gray50,
                style = ThemeAccessor.typography.body4
            )
        }
    }
}

@Composable
fun PaymentButton(
    modifier: Modifier,
    isCharge: Boolean,
    type: PurchaseType,
    isPrePossession: Boolean,
    onClick: () -> Unit
) {
    // Attached to the Surface modifier below; requestFocus only works once that modifier is part
    // of the layout.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // The same interactionSource is given to the Surface, so this State follows the Surface's own
    // focus and is passed to the button content as serverPurchase.
    val focused = interactionSource.collectIsFocusedAsState()
    // Move focus to the payment button once the screen is shown.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once when the button enters composition and not on
        // recomposition; effects run after the composition is applied, by which time the
        // focusRequester modifier is attached.
        focusRequester.requestFocus()
    }
    // focusedScale = 1f keeps the button from growing on focus; the four colors are passed by
    // position, so their order decides which state each applies to.
    Surface(
        modifier = modifier.focusRequester(focusRequester = focusRequester),
        onClick = onClick,
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        shape = ClickableSurfaceDefaults.shape(
            shape = RoundedCornerShape(3.dp)
        ),
        colors = ClickableSurfaceDefaults.colors(
            Color(0xFF242526),
            Color(0xFFE0E0E0),
            Color(0xFFBDBDBD),
            ThemeAccessor.color.background20
        ),
        interactionSource = interactionSource,
        content = PurchaseButtonContent(
            posision = isCharge,
            posision2 = isPrePossession,
            boostBoolean = type,
            serverPurchase = focused
        )
    )
}

@Composable
fun PaymentCancelButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Same shape, scale and colors as PaymentButton but without a FocusRequester, so this button
    // gets focus only when the user moves to it.
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()
    Surface(
        modifier = modifier,
        onClick = onClick,
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        shape = ClickableSurfaceDefaults.shape(
            shape = RoundedCornerShape(3.dp)
        ),
        colors = ClickableSurfaceDefaults.colors(
            Color(0xFF242526),
            Color(0xFFE0E0E0),
            Color(0xFFBDBDBD),
            ThemeAccessor.color.background20
        ),
        interactionSource = interactionSource,
        content = CancelButtonContent(serverPurchase = focused)
    )
}
