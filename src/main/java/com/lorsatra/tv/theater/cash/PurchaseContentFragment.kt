/*
 * Hosts the content purchase screen in Compose and runs a store billing flow for the cash product
 * the user picks. A charge tap launches purchaseEffect, which shows loading and calls
 * billingLauncher.start. On failure it logs the error and hides loading; on success it passes the
 * charge result to the view model. Back press on the host activity is disabled while the view
 * model reports loading, and each toast event from the view model is shown once.
 */
package com.lorsatra.tv.theater.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing.BillingLauncher
import app.billing.BillingProduct
import app.compose.lazy.BackPressController
import app.compose.lazy.PurchaseContentFragmentHilt
import app.compose.lazy.PurchaseFragmentAction
import session2.LibraryListViewHolder
import app.cash.model2.CashProduct
import app.cash.model2.ChargeCashResult
import app.event.EventObserver
import app.network3.Logger2
import app.theme.MaltTheme
import billing.error.BillingError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PurchaseContentFragment : PurchaseContentFragmentHilt() {

    @Inject
    lateinit var billingLauncher: BillingLauncher

    internal val viewModel: PurchaseContentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                MaltTheme {
                    PurchaseContentScreen(
                        onCharge = { cashProduct ->
                            viewLifecycleOwner.lifecycleScope.launch { purchaseEffect(cashProduct) }
                        },
                        onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onRetry = { parentFragmentManager.popBackStack() },
                        onClose = PurchaseFragmentAction(this@PurchaseContentFragment, 1),
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message.get(requireContext()), Toast.LENGTH_SHORT).show()
        })

        // The host activity must implement BackPressController, or this cast throws
        // ClassCastException.
        val backPressController = requireActivity() as BackPressController
        viewLifecycleOwner.lifecycleScope.launch {
            // Back press stays disabled for as long as the latest loading value is true, so the
            // user cannot leave in the middle of a purchase.
            viewModel.isLoading.collectLatest {
                if (it) backPressController.disableBackPress() else backPressController.enableBackPress()
            }
        }
    }

    private suspend fun startPurchase(cashProduct: CashProduct): Result<ChargeCashResult> {
        return billingLauncher.start(
            requireActivity(),
            billingProduct = BillingProduct(
                salesCode = cashProduct.code,
                storeCodes = cashProduct.items.map { it.storeCode },
            ),
            referrer = "/payment_tvod",
        ).apply {
            // A failed billing result is shown to the user through BillingError and logged here.
            // Because apply returns its receiver, the Result itself is returned unchanged.
            exceptionOrNull()?.let { e ->
                BillingError.make(e, true).handle(requireContext())
                Logger2.e(e)
            }
        }
    }

    internal suspend fun purchaseEffect(cashProduct: CashProduct) {
        viewModel.showLoading()
        val result = startPurchase(cashProduct)
        result.exceptionOrNull()?.let {
            Logger2.e(it)
            // Only the failure path hides loading here. On success this method leaves loading on
            // and hands the result to purchaseContent.
            viewModel.hideLoading()
        }
        result.getOrNull()?.let {
            viewModel.purchaseContent(it)
        }
    }
}
