/*
 * Hosts the theater sales detail screen as a frameless dialog built entirely from Compose. Screen
 * callbacks route back here: a sales code click opens the bundle purchase page, a library click
 * posts a fragment result and dismisses, back dismisses, and billing outcomes go to
 * handleBillingContentResult. The fragment-scoped view model supplies the referrer title and the
 * refresh after a completed payment.
 */
package theater.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.billing.PaymentResult
import app.purchase2.PurchaseNavigator
import app.theater.R
import app.theme.MaltTheme
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.theater.sales.TheaterSalesDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TheaterSalesDetailDialogFragment : InjectableFragmentBase() {
   /**
    * Must be assigned before the first sales code click, otherwise reading it throws.
    */
   lateinit var salesNavigator: PurchaseNavigator
    
   private val viewModel by viewModels<TheaterSalesDetailViewModel>()
    
   /**
    * Only a successful payment changes anything: Library dismisses the dialog without posting a
    * fragment result, unlike onLibraryClick, and Complete reloads the view model's data while the
    * dialog stays open.
    */
   fun handleBillingContentResult(result: PaymentResult) {
        when (result) {
            is PaymentResult.Idle -> {
                /* do nothing */
            }

            is PaymentResult.PaymentSuccess -> {
                when (result.action) {
                    PaymentResult.PaymentSuccess.Action.Library -> {
                        dismiss()
                    }
                    PaymentResult.PaymentSuccess.Action.Complete -> {
                        viewModel.refresh()
                    }
                    // Play, content detail and gift leave the dialog as it is.
                    else -> {}
                }
            }

            is PaymentResult.PaymentFailed, is PaymentResult.Canceled, is PaymentResult.VerifyAdult -> {}
        }
    }
    
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it does not take effect.
        setStyle(STYLE_NO_FRAME, R.style.MatchScreenDialog)
    }

   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MaltTheme {
                    // A sales code click reads the current state once, using an empty title when
                    // salesBundleInfo is null.
                    TheaterSalesDetailScreen(
                        onSalesCodeClick = { salesCode ->
                            val referrer = viewModel.uiState.value.salesBundleInfo?.itemsTitle ?: ""
                            salesNavigator.goToPurchaseBundlePage(
                                activity = requireActivity(),
                                bundleId = salesCode.value,
                                title = referrer,
                                isFromDetail = true,
                                message = "/tvod/package",
                            )
                        },
                        onLibraryClick = {
                            parentFragmentManager.setFragmentResult(
                                REQUEST_KEY,
                                bundleOf("action" to "library")
                            )
                            dismiss()
                        },
                        onBackClick = {
                            dismiss()
                        },
                        onClickAction = { result ->
                            handleBillingContentResult(result)
                        }
                    )
                }
            }
        }
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Key under which the library action is posted to the parent fragment manager, with the
         * bundle entry action set to library.
         */
        const val REQUEST_KEY = "TheaterSalesDetailDialogFragment"

        fun newInstance(
            salesCode: SalesCode,
            referrer: String,
        ) = TheaterSalesDetailDialogFragment()
            .apply {
                // Puts the sales code as a Parcelable under sales_code and the referrer under
                // referrer in the fragment arguments, which are kept across recreation.
                arguments = Bundle().apply {
                    putParcelable("sales_code", salesCode)
                    putString("referrer", referrer)
                }
            }
    }
}
