/*
 * Sells cash products from a Compose charge screen through an injected BillingLauncher and, after
 * a successful purchase, shows a success screen before leaving. A product click runs in
 * lifecycleScope: the view model's loading state wraps startPurchase, and its Result sets the
 * saveable charged flag. Once charged is true, the charge screen leaves composition, the success
 * screen fades in, and a one-shot effect waits, sets the activity result and goes back. Toast
 * events are observed from onViewCreated, and restore is passed on to the view model.
 */
package com.lorsatra.tv.ui.cash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.focus2.FadeAnimatedVisibility
import app.billing.BillingLauncher
import app.billing.BillingProduct
import billing.error.BillingError
import app.cash.model2.CashProduct
import tv.cash.ChargeScreen
import tv.cash.ChargingSuccessScreen
import tv.cash.HiltChargingCashFragment
import dagger.hilt.android.AndroidEntryPoint
import app.event.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.theme.MaltTheme
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class ChargingCashFragment : HiltChargingCashFragment() {

    /**
     * Scoped to this fragment by viewModels, so loading and toast state outlive configuration
     * changes.
     */
    private val viewModel by viewModels<ChargingCashViewModel>()

    /**
     * Hilt fills this field on attach; reading it earlier throws because it is lateinit.
     */
    @Inject lateinit var billingLauncher: BillingLauncher

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            MaltTheme {
                // Saved across recreation, so after a rotation a finished charge still shows the
                // success screen, not the product list.
                var charged by rememberSaveable { mutableStateOf(false) }

                if (!charged) {
                    ChargeScreen(
                        onBack = { activity?.onBackPressed() },
                        onItemClick = { cashProduct ->
                            lifecycleScope.launch {
                                viewModel.showLoading()
                                val result = startPurchase(cashProduct)
                                viewModel.hideLoading()
                                // A failure sets false, which keeps the charge screen up so the
                                // user can pick again.
                                charged = result.isSuccess
                            }
                        },
                        onReload = { onClickRestore() }
                    )
                }
                // The effect below is keyed on Unit, so it starts once each time this content
                // enters composition.
                FadeAnimatedVisibility(charged) {
                    ChargingSuccessScreen()
                    // Report success to the calling activity and close the screen after a short pause.
                    LaunchedEffect(Unit) {
                        // If the content leaves composition during the wait, the effect is
                        // cancelled and no result is set.
                        delay(3.seconds)
                        activity?.setResult(
                            1001,
                            Intent().putExtra("result", "success")
                        )
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed with the view and does not pile
        // up when the view is recreated.
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it.get(requireContext()), Toast.LENGTH_SHORT).show()
        })
    }

    internal fun onClickRestore() {
        viewModel.restorePurchases()
    }

    /**
     * The BillingProduct takes the product code and each item's storeCode in item order. A failure
     * is passed to BillingError.make(it, true).handle and Logger2 before returning. map { } drops
     * the success value, so callers see only success or the original failure.
     */
    private suspend fun startPurchase(cashProduct: CashProduct): Result<Unit> {
        val result = billingLauncher.start(
            activity = requireActivity(),
            billingProduct = BillingProduct(cashProduct.code, cashProduct.items.map { it.storeCode }),
            referrer = "/cash",
        )

        result.exceptionOrNull()?.also {
            BillingError.make(it, true).handle(requireContext())
            Logger2.e(it)
        }
        return result.map { }
    }

    /**
     * The charge screen's product click as a coroutine body: loading shows while the purchase
     * runs, and only a successful result turns [isShowSuccessPage] on, as onCreateView's click does
     * (RatingActionDispatcher kind 22 launches it; [continuation] is unused).
     */
    internal class ProductSelectedCoroutine(
        private val fragment: ChargingCashFragment,
        private val product: CashProduct,
        private val isShowSuccessPage: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Reaches the fragment's private viewModel and startPurchase, which a nested class may do;
         * requireContext inside startPurchase throws if the fragment is detached by then.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.viewModel.showLoading()
            val result = fragment.startPurchase(product)
            fragment.viewModel.hideLoading()
            isShowSuccessPage.value = result.isSuccess
        }
    }
}
