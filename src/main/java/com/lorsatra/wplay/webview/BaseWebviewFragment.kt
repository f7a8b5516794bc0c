package com.lorsatra.wplay.webview

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.analytics2.AnalyticsEventSender
import app.billing.SubscriptionLauncher
import app.login3.LoginNavigator
import app.scheme.SchemeArguments
import app.tellenia.MessageDialog
import app.webview.CancelDispatchListener
import app.webview.HiltBaseWebviewFragment
import app.webview.ShowLoginOptionCoroutine
import app.webview.WebviewCancelListener
import app.webview.WebviewDialogHandler
import app.webview.WebviewLazyProvider
import billing4.BillingDialogHelper
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.view.LoadingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.SessionManager

/**
 * Base for web pages that talk to the app: loads [link] with the session headers into the
 * subclass's WebView, exposes [JavaScriptExtension] to the page and shows the purchase flow
 * dialogs the view model asks for.
 */
@AndroidEntryPoint
abstract class BaseWebviewFragment : HiltBaseWebviewFragment<BaseResponse>() {

    @Inject
    lateinit var statsController: AnalyticsTracker

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var sessionNavigator: LoginNavigator

    @Inject
    lateinit var singularEventSender: AnalyticsEventSender

    @Inject
    lateinit var subscriptionLauncher: SubscriptionLauncher

    val viewModel: WebviewViewModel by viewModels()

    abstract val observableWebView: WebView

    abstract val loadingView: LoadingView

    /**
     * Page to load; subclasses set it in onCreateView, otherwise the url argument is used.
     */
    var link: String? = null

    val referer: String?
        get() = arguments?.getString(SchemeArguments.REFERER)

    private val headersLazy = lazy(WebviewLazyProvider(this, 0))

    /**
     * Session tokens plus the common request headers, sent with every page load.
     */
    @Suppress("UNCHECKED_CAST")
    val headers: Map<String, String>
        get() = headersLazy.value as Map<String, String>

    private val pageCallbacksLazy = lazy(WebviewLazyProvider(this, 1))

    val pageCallbacks: PageCallbacks
        get() = pageCallbacksLazy.value as PageCallbacks

    private val progressDialogLazy = lazy(WebviewLazyProvider(this, 2))

    val progressDialog: MessageDialog
        get() = progressDialogLazy.value as MessageDialog

    /**
     * The page's url, referer and pending action come in the bundle that the activity hands over
     * (NavigationRequest.setBundle); they are read as the fragment's arguments when none were set.
     */
    override fun setBundle(savedInstanceState: Bundle?) {
        super.setBundle(savedInstanceState)
        if (arguments == null && savedInstanceState != null) arguments = savedInstanceState
    }

    // Every subclass inflates its own view in onCreateView.
    override fun getLayoutId(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mPendingAction == null) {
            mPendingAction = arguments?.getParcelable(SchemeArguments.PENDING_ACTION)
        }
        ObserveCoroutine(this).execute()
        // The sign-up dialog opened for "/payment" answers here with the chosen plan.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("/payment", viewLifecycleOwner, WebviewDialogHandler(this, 0))

        observableWebView.addJavascriptInterface(JavaScriptExtension(), "android")
        // Read after the base's bridge: a subclass that hands over its web view with a bridge of its
        // own under the same name (BillingFragment's cash items) replaces it.
        val webView = observableWebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = pageCallbacks
        val url = link ?: arguments?.getString(SchemeArguments.WEB_URL)
        if (url != null) {
            link = url
            webView.loadUrl(url, headers)
        }
    }

    /**
     * Goes back in the page history; false when there is no page to go back to.
     */
    fun doOnKeyBack(): Boolean {
        val webView = observableWebView
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    fun render(state: WebviewEffect) {
        lifecycleScope.launchWhenResumed {
            when (state) {
                is WebviewEffect.IdleEffect -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }

                is WebviewEffect.ShowLoadingDialog -> progressDialog.show()
            }
        }
    }

    fun handleEvent(state: WebviewDialogState) {
        when (state) {
            is WebviewDialogState.ShowMessage -> MessageDialog.Builder(activity)
                .title(state.title)
                .content(state.description)
                .positiveText(R.string.action_ok)
                .onPositive(WebviewDialogHandler(this, 3))
                .onCancelListener(WebviewCancelListener(this, 2))
                .build()
                .show()

            is WebviewDialogState.ShowDialog -> MessageDialog.Builder(activity)
                .title(state.title)
                .content(state.description)
                .positiveText(R.string.action_ok)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    finishWithPendingAction(state.pendingAction)
                }
                .onCancelListener(CancelDispatchListener(0, this, state))
                .build()
                .show()

            is WebviewDialogState.ShowErrorView ->
                handlePurchaseError(state.e as? Exception ?: Exception(state.e))

            is WebviewDialogState.ShowProductTicket -> lifecycleScope.launch {
                PurchaseCoroutine(this@BaseWebviewFragment, state, this).execute()
            }

            is WebviewDialogState.ShowTicketRestore -> lifecycleScope.launch {
                viewModel.webviewIntent.send(WebviewIntent.TryRestore)
            }

            is WebviewDialogState.PurchaseConfirm -> lifecycleScope.launch {
                ChangePurchaseCoroutine(this@BaseWebviewFragment, state, this).execute()
            }

            is WebviewDialogState.PromotionNotApplicable -> MessageDialog.Builder(activity)
                .content(R.string.webview_promotion_not_applicable)
                .positiveText(R.string.action_ok)
                .negativeText(R.string.action_cancel)
                .onPositive { dialog, _ ->
                    lifecycleScope.launch {
                        ImmediatePaymentCoroutine(this@BaseWebviewFragment, state.productId, dialog).execute()
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.cancel()
                }
                .onCancelListener(WebviewCancelListener(this, 0))
                .build()
                .show()
        }
    }

    fun handlePurchaseError(e: Exception) {
        viewModel.setStateIdle()
        MessageDialog.Builder(activity)
            .content(e.message ?: getString(R.string.failed_purchase_restore))
            .positiveText(R.string.action_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .build()
            .show()
    }

    /** The page at [url] has loaded; a subclass reacts to the addresses its page reaches. */
    open fun onPageFinished(url: String) {}

    fun finishWithResult(resultCode: Int) {
        activity?.let {
            it.setResult(resultCode)
            it.finish()
        }
    }

    fun finishWithPendingAction(pendingAction: PendingAction?) {
        activity?.let {
            // Without a pending action the caller only learns that the page finished.
            if (pendingAction != null) {
                it.setResult(Activity.RESULT_OK, Intent().putExtra(SchemeArguments.PENDING_ACTION, pendingAction))
            } else {
                it.setResult(Activity.RESULT_OK)
            }
            it.finish()
        }
    }

    /**
     * Shows the loading view while a page loads, and tells the fragment each page that has loaded.
     */
    class PageCallbacks(private val fragment: BaseWebviewFragment) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            fragment.loadingView.onLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            fragment.loadingView.onEnd()
            url?.let(fragment::onPageFinished)
        }
    }

    /**
     * Exposed to page scripts as "android".
     */
    inner class JavaScriptExtension {
        /**
         * Signed-out users are asked to sign up first; the result comes back to
         * WebviewDialogHandler with the plan.
         */
        @JavascriptInterface
        fun purchase(ticketType: String) {
            lifecycleScope.launch {
                if (UserSession.user == null) {
                    ShowLoginOptionCoroutine(ticketType)
                } else {
                    viewModel.webviewIntent.send(WebviewIntent.CheckPromotion(ticketType, referer))
                }
            }
        }

        @JavascriptInterface
        fun changePlan(toPlan: String, title: String, description: String) {
            lifecycleScope.launch {
                viewModel.webviewIntent.send(WebviewIntent.ChangePlan(toPlan, title, description, pendingAction))
            }
        }

        @JavascriptInterface
        fun restore() {
            lifecycleScope.launch {
                viewModel.webviewIntent.send(WebviewIntent.TryRestore)
            }
        }

        @JavascriptInterface
        fun unsubscribe(ticketType: String) {
            lifecycleScope.launch {
                MessageDialog.Builder(activity)
                    .content(R.string.webview_unsubscribe_confirm)
                    .positiveText(R.string.action_ok)
                    .negativeText(R.string.action_cancel)
                    .onPositive { dialog, _ ->
                        lifecycleScope.launch {
                            UnsubscribeCoroutine(dialog, this@JavaScriptExtension, ticketType, this@BaseWebviewFragment).execute()
                        }
                    }
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .build()
                    .show()
            }
        }

        suspend fun requestPending(): User = RequestPendingCoroutine(this@BaseWebviewFragment).execute()
    }

    /**
     * Closing the purchase-complete message refreshes the user and finishes with RESULT_OK.
     */
    object PurchaseSuccessCoroutine {
        fun onPositiveClick(fragment: BaseWebviewFragment, dialog: MessageDialog, which: MessageDialog.ButtonType) {
            dialog.dismiss()
            finishAfterPurchase(fragment)
        }

        fun onCancel(fragment: BaseWebviewFragment, dialogInterface: DialogInterface) {
            finishAfterPurchase(fragment)
        }

        private fun finishAfterPurchase(fragment: BaseWebviewFragment) {
            fragment.lifecycleScope.launch {
                runCatching { FetchUserCoroutine(fragment).execute() }
                    .onSuccess { BillingDialogHelper.onUserUpdate(fragment.requireContext(), it) }
                fragment.finishWithResult(Activity.RESULT_OK)
            }
        }
    }
}
