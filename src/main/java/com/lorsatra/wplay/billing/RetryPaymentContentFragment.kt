/*
 * Shows a purchase-retry screen in Compose inside a toolbar layout, and routes the user by the
 * outcome of the purchase. The button asks the view model to buy the sales items and coupons
 * passed in as navigation arguments. The outcome is collected from the view model's result flow
 * and turned into one navigation action. A separate loading flow toggles the loading indicator.
 */
package com.lorsatra.wplay.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import billing4.RetryPaymentContentFragmentArgs
import billing4.RetryPaymentContentFragmentBase
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeToolbarBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.theme.MaltTheme
import ui.flow.setLoading

@AndroidEntryPoint
class RetryPaymentContentFragment : RetryPaymentContentFragmentBase() {

    internal val viewModel by viewModels<RetryPaymentContentViewModel>()
    internal val args by navArgs<RetryPaymentContentFragmentArgs>()
    private var _binding: ComposeToolbarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Kept on the fragment, not the view, so it outlives view recreation and still holds the last
     * result acted on.
     */
    private var handledResult: PaymentContentResult? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ComposeToolbarBinding.inflate(inflater, container, false).also { binding ->
            binding.composeView.setContent {
                MaltTheme {
                    // The retry button only resends the purchase; the outcome arrives through
                    // purchaseContentResult below.
                    BillingContentRetry { viewModel.purchaseContent(args.salesInfoList.toList(), args.invoiceCoupons.toList()) }
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed layout is not held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setNavIcon(R.drawable.ic_arrow_back)
            setNavOnClickListener { findNavController().popBackStack() }
        }

        // Tied to the view lifecycle, so collection stops with the view and restarts when a new
        // view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.purchaseContentResult.collectLatest { result ->
                result ?: return@collectLatest
                // Compared by identity: if restarted collection delivers the same result object
                // again, it is skipped instead of navigating a second time.
                if (result === handledResult) return@collectLatest
                handledResult = result

                // A purchase goes to the success screen with the referrer, a gift goes to the gift
                // screen, and any other result goes to the fail screen.
                val action = if (result is PaymentContentResult.Success.Purchase) {
                    RetryPaymentContentDirections.actionRetryPaymentContentToSuccessPaymentContent(result, viewModel.purchaseLoadData.referrer)
                } else if (result is PaymentContentResult.Success.Gift) {
                    RetryPaymentContentDirections.actionRetryPaymentContentToGiftContentFragment(result)
                } else {
                    RetryPaymentContentDirections.actionRetryPaymentContentToFailPaymentContent()
                }

                findNavController().navigate(action)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collectLatest {
                setLoading(it)
            }
        }
    }
}
