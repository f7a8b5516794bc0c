/*
 * Shows the purchase flow for one piece of content, driven by the view model's uiState and its
 * separate error flow. Each uiState is turned into a screen state and result. These choose among a
 * fading spinner, a success screen that closes itself after three seconds, and the coupon dialog
 * with the price and payment layout. An error page follows whenever an error is pending. Coupon
 * picks go to both the view model and the dialog state, the purchase button calls purchaseContent,
 * and the charge button hands the recommended product to the caller.
 */
package com.lorsatra.tv.theater.cash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import androidx.compose.animation.AnimatedVisibilityScope
import app.compose.lazy.CouponSelectDialog
import app.compose.lazy.LoadingIndicatorLambdas
import app.compose.lazy.CouponSelectState
import app.compose.lazy.PaymentScreen
import app.compose.lazy.PriceScreen
import app.compose.lazy.PurchaseContentHeader
import app.compose.lazy.PurchaseContentState
import app.error.ui.ErrorPage
import app.focus2.FadeAnimatedVisibility
import app.cash.model2.CashProduct
import app.theme.ThemeAccessor
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import com.lorsatra.tv.theater.cash.ChargeCashState as PurchaseContentResult

/**
 * The loading, success and purchase branches are emitted one after another into the caller's
 * layout, and the error page is emitted last, independent of the other three.
 */
@Composable
fun PurchaseContentScreen(
    model: PurchaseContentViewModel = hiltViewModel(),
    onCharge: (CashProduct) -> Unit = {},
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    val uiState by model.uiState.collectAsState()
    // The screen state may be null, and then the purchase layout is not shown at all.
    val state = uiState.makeScreenState()
    val purchaseContentResult = uiState.purchaseContentResult
    val errorState by model.needToHandleError.collectAsState()
    FadeAnimatedVisibility(
        visible = uiState.isLoading
    ) {
        LoadingIndicator()
    }
    // Computed once so the success visibility and the purchase-layout condition below always agree
    // on the same result.
    val isSuccess = purchaseContentResult is PurchaseContentResult.Success
    FadeAnimatedVisibility(
        visible = isSuccess
    ) {
        // This cast only runs while the block is visible, that is while isSuccess is true, and
        // this local shadows the outer screen state.
        val state = purchaseContentResult as PurchaseContentResult.Success
        PurchaseSuccessScreen(purchaseContentResult = state)

        // Close the screen automatically a few seconds after a successful purchase
        LaunchedEffect(key1 = Unit) {
            delay(3.seconds)
            onClose()
        }
    }
    // For example, isLoading false, a non-null state and a non-success result show the layout,
    // while a Success result hides it as the success screen fades in.
    if (uiState.isLoading.not() && state != null && !isSuccess) {
        val couponSelectState = derivedStateOf { state.couponSelectState }

        CouponSelectDialog(
            state = couponSelectState.value,
            onClickItem = { model.onCouponSelected(couponSelectState.value, it) },
            onClickClose = { couponSelectState.value.hideDialog() },
        )
        PurchaseContentLayout(
            preorder = model.isPreorder,
            title = model.title?.takeIf { it.isNotEmpty() } ?: state.title,
            backdropUrl = model.backdropUrl,
            state = state,
            couponState = couponSelectState.value,
            // Without a recommended product the charge click does nothing (the tree's ActionLambda
            // kind 0); the purchase button buys the content and finish goes back.
            onCharge = { state.recommendedCashProduct?.let(onCharge) },
            onCoupon = { model.purchaseContent() },
            onPayment = onBack,
        )
    }
    if (errorState != null) {
        val defaultTitle = stringResource(R.string.error_server_connection_unstable_title)
        // The server-unstable message is the default and is replaced below when a better one
        // exists.
        var message = stringResource(R.string.error_server_connection_unstable_message)
        val exception = errorState?.exception
        val errorMessage = exception?.errorMessage ?: ""
        // A non-empty server message always wins, and only when it is empty does NO_SESSION switch
        // to the login message. For example, an empty message with NO_SESSION shows the login
        // text, and any other type keeps the default.
        if (errorMessage.isEmpty()) {
            if (exception?.errorType == NetworkException.ErrorType.NO_SESSION) {
                message = stringResource(R.string.purchasable_exception_no_login_content)
            }
        } else {
            message = errorMessage
        }
        ErrorPage(
            title = exception?.errorTitle?.takeIf { it.isNotEmpty() } ?: defaultTitle,
            message = message,
        )
    }
}

/**
 * Stacks a cropped full-screen backdrop under a dark column holding the header, a 50 dp gap and a
 * row of two equal panels.
 */
@Composable
fun PurchaseContentLayout(
    preorder: Boolean,
    title: String,
    backdropUrl: String,
    state: PurchaseContentState,
    couponState: CouponSelectState,
    onCharge: () -> Unit,
    onCoupon: () -> Unit,
    onPayment: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = backdropUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // Being later in the Box, this column and its 80% black background are drawn over the
        // backdrop image.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeAccessor.color.blackOpacity80)
                .padding(horizontal = 45.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PurchaseContentHeader(
                prePurchase = preorder,
                title = title,
                description = state.description,
                modifier = Modifier.padding(top = 40.dp)
            )
            Spacer(modifier = Modifier.height(50.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 54.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both panels weigh 1f, so each takes half the row width, and the payment panel's
                // 48 dp start padding sits inside its own half.
                PriceScreen(Modifier.weight(1f).fillMaxHeight(), state)
                PaymentScreen(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 48.dp),
                    uiState = state,
                    couponSelectState = couponState,
                    isPrePossession = preorder,
                    onShowCharge = onCharge,
                    onPurchaseContent = onCoupon,
                    finish = onPayment,
                )
            }
        }
    }
}

/**
 * The full-screen spinner of the purchase screen (LoadingIndicatorLambdas' content).
 */
@Composable
private fun AnimatedVisibilityScope.LoadingIndicator() {
    // Passes this AnimatedVisibilityScope on as the receiver the shared spinner content needs.
    LoadingIndicatorLambdas.`lambda-1`(this)
}

/**
 * The view model and the compose state are both updated, so the selected coupon shown matches the
 * one that will be used (the tree's RatingActionDispatcher kind 14).
 */
private fun PurchaseContentViewModel.onCouponSelected(state: CouponSelectState, coupon: CouponOption) {
    // The view model is updated before the dialog state.
    changeCoupon(coupon)
    state.updateSelectedCoupon(coupon)
}
