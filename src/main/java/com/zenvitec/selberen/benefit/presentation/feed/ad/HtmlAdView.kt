/*
 * A ConstraintLayout that shows the web creative of an Ad in an inflated WebView and reports load
 * success, load failure and clicks to an optional listener. show() rejects non-web creatives,
 * swaps in a fresh impression tracker and records the ad. It returns early when the same HTML
 * already finished loading; otherwise it sizes the WebView from the creative, configures it and
 * loads the HTML. Once the page finishes, an injected script reports the body's child-node count
 * back through a JavaScript bridge, and that count decides between success and failure. Link
 * navigations go to a Launcher instead of the WebView, and every touch release counts as a click.
 */
package com.zenvitec.selberen.benefit.presentation.feed.ad

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

import app.pointhistory.PointHistoryCallbacks
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.selberen.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.core.models.CreativeWeb
import com.zenvitec.selberen.benefit.presentation.LaunchInfo
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.common.ImpressionTracker
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.browser.SelbeRenWebChromeClient
import com.zenvitec.booster.internal.library.logger.BuzzLog

@Deprecated(message = "[OUTPUT-2082] TODO Remove: Use SolraTor instead")
class HtmlAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks are invoked null-safely through the listener field, so with no listener set every
     * event is dropped.
     */
    interface HtmlAdEventListener {
        fun onImpressed()
        fun onClicked()
        fun onHtmlLoaded()
        fun onHtmlLoadFailed(throwable: Throwable)
    }

    abstract class HtmlJavascriptInterface {
        /**
         * The annotation lets page JavaScript call this method once an instance is registered with
         * addJavascriptInterface.
         */
        @JavascriptInterface
        abstract fun childCount(count: Int)
    }

    companion object {}

    internal var listener: HtmlAdEventListener? = null
    internal var ad: Ad? = null
    /**
     * Set only in onPageFinished, so it holds the HTML of the last page that finished loading;
     * show compares against it to skip a reload.
     */
    private var html: String? = null
    var biSessionProvider: BiSessionProvider? = null
    var launcher: Launcher? = null
    internal val campaignEventDispatcher: CampaignEventDispatcher =
        SelbeRenBenefitBase.getInstance().core.campaignEventDispatcher
    /**
     * The same callback object is passed to every tracker that show creates.
     */
    private val impressionCallback = PointHistoryCallbacks(this)
    private var impressionTracker: ImpressionTracker =
        ImpressionTracker(this, impressionCallback)

    private val rootView = LayoutInflater.from(context)
        .inflate(R.layout.zenvitec_feed_view_html_ad, this)
    /**
     * The non-null assertion fails at construction if the inflated layout lacks a webView id.
     */
    private val webView: WebView = rootView.findViewById(R.id.webView)!!

    /**
     * Only the current impression tracker is torn down here.
     */
    fun onDestroy() {
        impressionTracker.destroy()
    }

    fun setOnHtmlAdEventListener(htmlAdEventListener: HtmlAdEventListener) {
        listener = htmlAdEventListener
    }

    @SuppressLint("CheckResult")
    fun show(ad: Ad) {
        // A failure is reported before any state changes, so the previous ad, tracker and page
        // stay as they were.
        val creative = ad.creative as? CreativeWeb ?: run {
            listener?.onHtmlLoadFailed(IllegalArgumentException("Invalid Ad type"))
            return
        }

        // The old tracker is destroyed before its reference is overwritten, so each show starts
        // tracking impressions afresh.
        impressionTracker.destroy()
        impressionTracker = ImpressionTracker(this, impressionCallback)

        this.ad = ad

        // Example: after a page finishes, a second show with identical HTML only reports
        // onHtmlLoaded. A second show made while the first page is still loading still reloads,
        // because html is not yet set.
        if (creative.html == html) {
            listener?.onHtmlLoaded()
            return
        }

        val layoutParams = webView.layoutParams as LayoutParams
        // For a 320 by 50 creative this yields "H, 320:50"; the H prefix makes ConstraintLayout
        // derive the WebView's height from its width at that ratio.
        val ratio = "H, " + creative.width + ":" + creative.height
        layoutParams.dimensionRatio = ratio
        webView.layoutParams = layoutParams
        webView.invalidate()
        webView.clearCache(true)
        webView.settings.setDomStorageEnabled(true)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                html = creative.html
                // The bridge name used here must match the name registered with
                // addJavascriptInterface below.
                webView.loadUrl("javascript: var count = document.body.childNodes; bzvJsInterface.childCount(count.length);")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame errors fail the load; failing sub-resources such as images are
                // ignored.
                if (request?.isForMainFrame == true) {
                    listener?.onHtmlLoadFailed(RuntimeException(error?.toString() ?: ""))
                }
            }

            @RequiresApi(Build.VERSION_CODES.O)
            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?,
            ): Boolean {
                BuzzLog.e("HtmlAdView", "WebView render process gone")
                // Returning true tells the WebView the app handled the lost renderer, so the app
                // process is not killed.
                return true
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return try {
                    // A null URL, or any exception while parsing or launching, falls back to the
                    // default handling.
                    url?.let {
                        // Links are launched through the launcher set on this view, or the global
                        // launcher when none was set; either way the URL is consumed and the
                        // WebView does not navigate.
                        val launcher = this@HtmlAdView.launcher ?: SelbeRenBenefitBase.getInstance().launcher
                        val launchInfo = LaunchInfo.Builder(Uri.parse(it)).ad(this@HtmlAdView.ad).build()
                        launcher.launch(context, launchInfo)
                        true
                    } ?: super.shouldOverrideUrlLoading(view, url)
                } catch (e: Exception) {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The request overload delegates to the String overload, so both routes launch
                // links the same way.
                return shouldOverrideUrlLoading(this@HtmlAdView.webView, request?.url?.toString())
            }
        })

        @Suppress("DEPRECATION")
        val htmlJavascriptInterface = object : HtmlJavascriptInterface() {
            @android.webkit.JavascriptInterface
            override fun childCount(count: Int) {
                // Bridge methods run off the main thread, so both outcomes are posted to the
                // view's UI thread. An empty body gives zero nodes and is reported as a failure.
                if (count > 0) {
                    this@HtmlAdView.post {
                        listener?.onHtmlLoaded()
                    }
                } else {
                    this@HtmlAdView.post {
                        listener?.onHtmlLoadFailed(RuntimeException("error"))
                    }
                }
            }
        }
        webView.addJavascriptInterface(htmlJavascriptInterface, "bzvJsInterface")
        webView.webChromeClient = SelbeRenWebChromeClient()
        // With a null base URL the WebView loads the HTML under about:blank.
        webView.loadDataWithBaseURL(null, creative.html, "text/html", "UTF-8", null)

        // Returning false leaves the event to the WebView. Any ACTION_UP, including one that ends
        // a scroll, dispatches the participate event and onClicked.
        webView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                this.ad?.let {
                    campaignEventDispatcher.dispatchMissionParticipateEvent(it)
                }

                listener?.onClicked()
            }
            false
        }
    }
}
