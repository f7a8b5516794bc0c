/*
 * Hosts a cash-purchase web page in a fragment and draws each purchase outcome in a Compose layer
 * over it. The page's JavaScript calls onClickCashItem on the object registered as "android". That
 * handler parses the offered store codes, runs the purchase through the injected launcher and
 * reports success or failure to the view model. The view model's billingResult state chooses which
 * dialog to draw, and closing a dialog calls dismiss on the view model. The binding exists only
 * between onCreateView and onDestroyView, so every binding access must fall inside that window.
 */
package com.lorsatra.wplay.billing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.billing.exception.BillingUserCanceledException
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.view.LoadingView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.billing.BillingLauncher
import app.billing.BillingProduct as BillingRequest
import app.event.EventObserver
import app.binding2.WebViewBinding
import app.theme.MaltTheme
import app.cash.model2.StoreCode
import app.resources5.RewardConnectResultHandler
import app.resources5.RewardStatsReporter
import billing.error.BillingError
import billingui.BillingFailDialog
import billingui.BillingFailPaymentDialog
import billing4.BillingClickListener
import billing4.BillingFragmentBase
import billing4.SetupViewModelCollector
import billingui.BillingSuccessDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.flow.setLoading
import ui.flow.toast

@AndroidEntryPoint
class BillingFragment : BillingFragmentBase() {

    @Inject
    lateinit var billingLauncher: BillingLauncher

    @Inject
    lateinit var rewardEventController: RewardStatsReporter

    internal val billingViewModel: BillingViewModel by viewModels()

    private var _binding: WebViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebViewBinding.inflate(inflater, container, false)

        // The page address is the web domain prefix joined with the string resource chosen by the
        // view model's page.
        link = WPlayApplication.WEB_DOMAIN + getString(billingViewModel.page.linkResId)

        binding.composeView.setContent {
            MaltTheme {
                renderBillingState()
            }
        }
        return binding.root
    }

    @Composable
    internal fun renderBillingState() {
        val paymentResult by billingViewModel.billingResult.collectAsState()
        // Each result state maps to at most one dialog. Pending draws nothing, so the web page
        // stays in view while a purchase runs.
        when (paymentResult) {
            is PaymentResult.Success -> (paymentResult as PaymentResult.Success).run {
                if (showSuccessDialog) {
                    BillingSuccessDialog(purchasedCash, totalCash) {
                        billingViewModel.dismiss()
                    }
                } else {
                    // Without a success dialog, the purchase ends the activity. It dismisses
                    // first, then returns result code 2101 with buyNowContent under the key
                    // "result".
                    billingViewModel.dismiss()
                    requireActivity().run {
                        setResult(2101, Intent().apply {
                            putExtra("result", buyNowContent)
                        })
                    }
                    requireActivity().finish()
                }
            }

            is PaymentResult.FailPayment -> BillingFailPaymentDialog((paymentResult as PaymentResult.FailPayment).message) {
                billingViewModel.dismiss()
            }

            is PaymentResult.Fail -> BillingFailDialog((paymentResult as PaymentResult.Fail).message) {
                billingViewModel.dismiss()
            }

            PaymentResult.Pending -> Unit
        }
    }

    override val loadingView: LoadingView get() = binding.webLoading

    override val observableWebView: WebView get() = binding.webView.apply {
        // The page reaches JavaScriptExtension as a JavaScript object named android.
        addJavascriptInterface(JavaScriptExtension(), "android")
    }

    override fun onBackKeyDown(): Boolean {
        // The base handler runs for its side effects, but its return value is ignored; doOnKeyBack
        // alone decides whether the key was consumed.
        super.onBackKeyDown()
        return doOnKeyBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to stop it from holding
        // the destroyed layout.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarTitle = getString(billingViewModel.page.titleResId)
        binding.maltToolbar.run {
            setTitle(toolbarTitle)
            // The history item exists only when this menu is inflated; the safe-call chain below
            // does nothing when it is absent.
            if (billingViewModel.isShowCashMenu()) inflateMenu(R.menu.billing)

            getMenu().findItem(R.id.billing_menu_history)?.actionView?.rootView?.findViewById<View?>(R.id.cash_history_layout)?.setOnClickListener(
                BillingClickListener(this@BillingFragment, 0)
            )

            setNavIcon(R.drawable.arrow_u2039_30)
            setNavOnClickListener {
                billingViewModel.onClickBack()
            }
        }

        // The message text is resolved against the current context only when the toast is shown.
        billingViewModel.toastEvent.observe(viewLifecycleOwner, EventObserver {
            toast(it.get(requireContext()))
        })

        // This collector and the one below are tied to the view lifecycle and stop when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            billingViewModel.finishEvent.collect {
                requireActivity().finish()
            }
        }

        // The listener is registered on childFragmentManager, so it hears only results sent
        // through this fragment's child manager.
        serRewardConnectFragmentResultListener()
        viewLifecycleOwner.lifecycleScope.launch {
            SetupViewModelCollector(this@BillingFragment)()
        }
    }

    private fun serRewardConnectFragmentResultListener() = RewardConnectResultHandler.setupFragmentResultListener(
        fragmentManager = childFragmentManager,
        lifecycleOwner = viewLifecycleOwner,
        onCertDismiss = {
            onRewardConnectJoin()
        },
        onRewardDismiss = {
            onRewardConnectCancel()
        },
    )

    /**
     * The user certification dialog closed: the certification is checked again, which leads on
     * to the reward dialog once it passes.
     */
    private fun onRewardConnectJoin() = billingViewModel.checkUserCert()

    /**
     * The reward dialog closed: the page is loaded again and the reward connection is dropped.
     */
    private fun onRewardConnectCancel() {
        binding.webView.reload()
        billingViewModel.disconnectReward()
    }

    /**
     * Declared inner so the callbacks can reach the enclosing fragment's launcher, view model and
     * view lifecycle.
     */
    inner class JavaScriptExtension {
        /**
         * 구매한다는 event 를 받는다
         *
         * @param code: 구매한 상품의 Sales code
         * @param storeIds: 결제가 가능한 store 들의 목록 (Array of Store Code)
         */
        @JavascriptInterface
        fun onClickCashItem(
            code: String,
            storeIds: String,
        ) {
            // WebView calls JavaScript interface methods off the main thread, and lifecycleScope
            // moves this work onto the main thread.
            viewLifecycleOwner.lifecycleScope.launch {
                setLoading(true)
                // storeIds is a JSON array of strings, so ["a","b"] becomes two StoreCode values
                // and an empty array becomes an empty list.
                val storeIdList = Gson().fromJson<Array<String>>(storeIds, Array<String>::class.java).map {
                    StoreCode(it)
                }
                // start suspends until the purchase flow finishes and returns a Result.
                val result = billingLauncher.start(
                    requireActivity(),
                    BillingRequest(SalesCode(code), storeIdList),
                )
                result.onSuccess {
                    // Only the raw charged-cash and total-cash values are passed to the view
                    // model.
                    billingViewModel.onSuccessBilling(it.chargedCash.value, it.totalCash.value)
                }.onFailure { e ->
                    if (e !is BillingUserCanceledException) {
                        // A user cancellation shows nothing. Any other error is wrapped with the
                        // false flag, handled for its side effects, and turned into the message
                        // sent to the view model.
                        val billingError = BillingError.make(e, false)
                        billingError.handle(requireContext())
                        val errorMessage = billingError.message(requireContext())
                        billingViewModel.onFailBilling(errorMessage)
                    }
                }
                // Loading is cleared after either outcome.
                setLoading(false)
            }
        }
    }

    companion object {
        /**
         * The result may be null. Whatever reads these arguments must use the same two keys.
         */
        fun createArguments(
            buyNowContentResult: BuyNowContentResult.NotEnoughCash?,
            page: BillingViewModel.Page,
        ): Bundle = Bundle().apply {
            putParcelable("KEY_BUY_NOW_CONTENT_RESULT", buyNowContentResult)
            putSerializable("KEY_PAGE", page)
        }
    }
}
