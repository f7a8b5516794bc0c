/*
 * Shows a sales-code detail screen as a frameless, transparent dialog whose content is a Compose
 * hierarchy. The screen's callbacks link it to other parts of the app: purchase goes through the
 * injected CashNavigator, while the "other" and item actions post fragment results to the parent
 * FragmentManager under REQUEST_KEY and then close the dialog. Back only dismisses. State comes
 * from a fragment-scoped view model, which refresh() reloads on demand.
 */
package theater.sales.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.lorsatra.domain.cash.entity.SalesCode
import app.theme.MaltTheme
import app.theater2.R
import app.ui.menu.CashNavigator
import com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel
import theater.sales.LambdaDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TheaterSalesDetailDialogFragment : HiltInjectedFragment() {
    /**
     * Hilt fills this field during attach, so it can be used by the time any click lambda runs.
     */
    @Inject
    lateinit var salesNavigator: CashNavigator

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes.
     */
    private val viewModel: TheaterSalesDetailViewModel by viewModels()

    companion object {
        // Parent listeners must register for this exact key to receive the "action" bundles posted
        // below.
        const val REQUEST_KEY = "TheaterSalesDetailDialogFragment"
        
        fun newInstance(
            salesCode: SalesCode,
            referrer: String
        ): TheaterSalesDetailDialogFragment {
            return TheaterSalesDetailDialogFragment().apply {
                // The arguments are stored under the keys "sales_code" and "referrer", so readers
                // of these arguments must use the same strings.
                arguments = Bundle().apply {
                    putParcelable("sales_code", salesCode)
                    putString("referrer", referrer)
                }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This disposes the composition when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaltTheme {
                    // Each callback is wrapped in remember keyed on the fragment, so
                    // recompositions reuse the same lambda instances.
                    TheaterSalesDetailScreen(
                        onPurchaseClick = remember(this@TheaterSalesDetailDialogFragment) {
                            {
                                salesNavigator.goToPurchaseContentPage(
                                    context = requireActivity(),
                                    title = null,
                                    salesCode = viewModel.salesCode,
                                    backdropUrl = "",
                                    isPreOrder = false,
                                    referrer = "/tvod/package",
                                )
                            }
                        },
                        onOtherClick = remember(this@TheaterSalesDetailDialogFragment) {
                            {
                                // The result is posted before dismiss, so it is already queued
                                // when the dialog is removed.
                                parentFragmentManager.setFragmentResult(
                                    REQUEST_KEY,
                                    bundleOf("action" to "library")
                                )
                                dismiss()
                            }
                        },
                        onBackClick = remember(this@TheaterSalesDetailDialogFragment) {
                            { dismiss() }
                        },
                        onItemClick = remember(this@TheaterSalesDetailDialogFragment) {
                            { action ->
                                // The item click posts the "content_page" result (the tree's
                                // LambdaDispatcher kind 5) and closes the dialog.
                                LambdaDispatcher(this@TheaterSalesDetailDialogFragment, 5)(action)
                            }
                        },
                    )
                }
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    
    fun refresh() {
        // This lets the owning screen ask for a reload without reaching into the view model.
        viewModel.refresh()
    }
}
