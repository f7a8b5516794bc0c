/*
 * Hosts a web payment page in a WebView and turns the page's JavaScript callbacks into store
 * billing and view-model calls. onCreateView picks the page link from the view model's load data,
 * and the WebView handed to the base class carries a WebBridge exposed to the page as "android". A
 * purchase request from the page runs the store charge first, and only a successful charge result
 * is passed on to the view model. Success, failure and gift callbacks from the page go straight to
 * the view model. onViewCreated navigates once on the view model's payment result and mirrors its
 * loading state, and the binding exists only between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.domain.billing.entity.PurchaseLoadData
import com.lorsatra.domain.billing.exception.BillingUserCanceledException
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.view.LoadingView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.billing.BillingLauncher
import app.billing.BillingProduct as BillingParams
import app.binding2.WebComposeBinding
import logging.Logger
import app.purchase4.PurchaseRequestResponse
import app.purchase4.SuccessGiftResponse
import app.purchase4.SuccessPurchaseResponse
import app.purchase4.toDto
import app.purchase4.toEventDto
import app.purchase4.toEventParams
import billing3.PurchaseRequest
import app.analytics2.ContentPurchaseEventParams as EventParams
import billing.error.BillingError
import billing4.BillingContentFragmentBase
import payment.PaymentResultRunnable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ui.flow.setLoading

@AndroidEntryPoint
class BillingContentFragment : BillingContentFragmentBase() {
  internal val contentViewModel by viewModels<BillingContentViewModel>()
  private var binding: WebComposeBinding? = null
  /**
   * Kept on the fragment rather than the view, so it outlives a recreated view; the flow below
   * compares against it by identity, so only the same result object is skipped.
   */
  private var handledResult: PaymentContentResult? = null
  @Inject lateinit var billingLauncher: BillingLauncher

  override fun isNavigationEnabled(): Boolean {
    return false
  }

  override val loadingView: LoadingView get() {
    // Throws if read before onCreateView or after onDestroyView, because the binding is null then.
    return binding!!.webLoading
  }

  override val observableWebView: WebView get() {
    return binding!!.webview
      .apply {
        // Each read of this property registers a new WebBridge under the same name.
        addJavascriptInterface(WebBridge(), "android")
      }
  }

  override fun onBackKeyDown(): Boolean {
    super.onBackKeyDown()
    // The base handling runs first, but its return value is dropped; only doOnKeyBack decides
    // whether the key was consumed.
    return doOnKeyBack()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = WebComposeBinding.inflate(inflater, container, false)
    // The when covers all three load-data kinds and fills the matching URL template; Individual
    // and Gift pass contentCode, mappingSource and referrer, while Bundle passes salesCode.value
    // and referrer.
    link = WPlayApplication.WEB_DOMAIN + when (val loadData = contentViewModel.purchaseLoadData) {
      is PurchaseLoadData.Individual -> resources.getString(
        R.string.contents_payment_url,
        loadData.contentCode,
        loadData.mappingSource,
        loadData.referrer
      )

      is PurchaseLoadData.Bundle -> resources.getString(
        R.string.bundle_payment_url,
        loadData.salesCode.value,
        loadData.referrer
      )

      is PurchaseLoadData.Gift -> resources.getString(
        R.string.gift_payment_url,
        loadData.contentCode,
        loadData.mappingSource,
        loadData.referrer
      )
    }
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, loadingView and observableWebView throw until a new view is created.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Only the first non-null result is used, so navigation to the result screen happens at most
    // once per view; a result an earlier view already handled is skipped when the user comes back.
    viewLifecycleOwner.lifecycleScope.launch {
      contentViewModel.purchaseContentResult
        .filterNotNull()
        .filter { it !== handledResult }
        .take(1)
        .collectLatest {
          handledResult = it
          navigatePaymentResult(it)
        }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      contentViewModel.isLoading
        .collectLatest { setLoading(it) }
    }
  }

  private fun navigatePaymentResult(result: PaymentContentResult) {
    requireActivity().runOnUiThread(PaymentResultRunnable(1, result, this))
  }

  private fun handlePurchaseRequest(request: PurchaseRequest, eventParams: EventParams) {
    viewLifecycleOwner.lifecycleScope.launch {
      // A failed charge has already been shown and reported inside startChargeCash, so the
      // purchase is simply not sent.
      val chargeResult = startChargeCash(request) ?: return@launch
      contentViewModel.purchaseContent(
        chargeCashResult = chargeResult,
        salesInfoList = request.salesInfoList,
        coupon = request.invoiceCouponCodes,
        statsInfo = request.statsInfo,
        giftMessage = request.giftMessage,
        requestEventParams = eventParams,
      )
    }
  }

  private fun handleSuccessGift(result: SuccessGiftResponse.Result, eventParams: EventParams) {
    contentViewModel.onWebGiftSuccess(result, eventParams)
  }

  // Returns null when the charge fails; the failure is shown to the user here.
  internal suspend fun startChargeCash(request: PurchaseRequest) =
    billingLauncher.start(
      requireActivity(),
      BillingParams(request.bulletCode, request.storeCodes)
    )
      .onFailure { error ->
        BillingError.make(error, false).handle(requireContext())
        // A user cancel still goes through the error handler but is not reported to the view model
        // as a charge failure; loading is hidden in both cases.
        if (error !is BillingUserCanceledException) {
          contentViewModel.onChargeCashFail()
        }
        contentViewModel.hideLoading()
      }
      .getOrNull()

  /**
   * The page calls these as android.<method>; WebView invokes them on its own background thread,
   * not the main thread.
   */
  private inner class WebBridge {
    @JavascriptInterface
    fun closeWebview() {
      // Ends the whole activity with a cancelled result, not just this fragment.
      requireActivity().setResult(Activity.RESULT_CANCELED)
      requireActivity().finish()
    }

    @JavascriptInterface
    fun onSuccessPurchase(response: String) {
      // Malformed JSON yields null here, and a null toDto result also falls through to the elvis,
      // so both cases log the raw string.
      runCatching {
        Gson().fromJson(response, SuccessPurchaseResponse::class.java)
      }.getOrNull()
        ?.let { purchaseResponse ->
          purchaseResponse.toDto()?.let { successPurchase ->
            contentViewModel.onWebBillingSuccess(successPurchase, purchaseResponse.toEventDto())
          }
        }
        ?: Logger.e("successPurchase is null : $response")
    }

    @JavascriptInterface
    fun onFailurePurchase() {
      // Takes no payload; the view model decides how to report the failure.
      contentViewModel.onWebBillingContentFail()
    }

    @JavascriptInterface
    fun onRequestPurchase(response: String) {
      val requestResponse = runCatching {
        Gson().fromJson(response, PurchaseRequestResponse::class.java)
      }.getOrNull()
      requestResponse
        ?.let { parsed ->
          parsed.toDto()?.let { request ->
            handlePurchaseRequest(request, parsed.toEventParams())
          }
        }
        ?: Logger.e("purchaseRequest is null : $requestResponse")
    }

    @JavascriptInterface
    fun onSuccessPurchaseGift(response: String) {
      runCatching {
        Gson().fromJson(response, SuccessGiftResponse::class.java)
      }.getOrNull()
        ?.let { giftResponse ->
          giftResponse.result?.let { result ->
            handleSuccessGift(result, giftResponse.toEventDto())
          }
        }
        ?: Logger.e("successGift is null : $response")
    }

    @JavascriptInterface
    fun verifyAdult() {
      // Result code 1003 returns the current load data and redirection flag to the calling
      // activity before it finishes.
      requireActivity().setResult(
        1003,
        Intent()
          .putExtra("loadData", contentViewModel.purchaseLoadData)
          .putExtra("hasRedirection", contentViewModel.hasRedirection)
      )
      requireActivity().finish()
    }
  }

  companion object {
    @JvmStatic
    suspend fun `_access$startChargeCash`(fragment: BillingContentFragment, request: PurchaseRequest) =
      fragment.startChargeCash(request)
  }
}
