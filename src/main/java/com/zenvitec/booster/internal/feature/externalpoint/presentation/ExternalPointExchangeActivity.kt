/*
 * Shows the external point exchange page in a WebView for a signed-in user. On create it injects
 * user-scoped dependencies, fetches the config on an io thread and, on the main thread, loads the
 * Enabled plugin's landing url with the user id attached; a fetch error or a missing landing url
 * is logged and closes the screen. Without a user component only a login-needed message is shown.
 * The WebView client drives the progress bar, refresh spinner and error view, and a JavaScript
 * bridge lets the page close the screen or ask for dark mode.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityExternalPointExchangeBinding

    /**
     * Holds the config subscription so onDestroy can dispose it before its callback touches a
     * destroyed screen.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set by userComponent.inject in onCreate; left uninitialized when there is no user component,
     * a path that never reads it.
     */
    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    @Inject
    @UserId
    internal lateinit var userId: String

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE

    /**
     * Makes the error view visible with the text of the given string resource.
     */
    private fun showErrorMessage(@StringRes errorMessageResId: Int) {
        resources.getString(errorMessageResId)?.let {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(it)
        } ?: run {
            binding.errorView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before injection so the error view exists even when no user component is
        // present.
        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BuzzBooster.userComponent?.inject(this)

        // This null check decides the whole screen: with a component the page is loaded, without
        // one only the login message appears.
        BuzzBooster.userComponent?.run {
            // The config arrives on the main thread because the WebView and the other views may
            // only be touched there.
            val disposable = fetchBuzzBoosterConfig()
                .map(ExternalPointEnabledExtractor.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ externalPointEnabled ->
                    externalPointEnabled?.landingUrl?.let {
                        val webView = binding.webView
                        webView.webChromeClient = WebChromeClient()
                        // This is the property declared below; property initializers run when the
                        // activity is constructed, so it is ready before onCreate.
                        webView.webViewClient = webViewClient

                        // JavaScript is needed for the bridge, no caching makes each visit fetch
                        // the page fresh, and blocking mixed content keeps plain http resources
                        // out of a secure page.
                        webView.settings.apply {
                            loadWithOverviewMode = true
                            useWideViewPort = true
                            javaScriptEnabled = true
                            cacheMode = WebSettings.LOAD_NO_CACHE
                            domStorageEnabled = true
                            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                        }

                        // The user id is appended as a query parameter, so landingUrl is assumed
                        // to carry no query string of its own.
                        // Exposed to page scripts as "BuzzBooster"; it is added before loadUrl, so
                        // it is visible on the first load.
                        webView.addJavascriptInterface(WebViewJavascriptInterface(this@ExternalPointExchangeActivity), "BuzzBooster")
                        // For example, a landing url L and user id u1 load L?userID=u1.
                        webView.loadUrl("$it?userID=$userId")
                    } ?: run {
                        BuzzLog.e("ExternalPointExchange", "Cannot find a external point plugin")
                        // Closes the screen rather than leaving an empty WebView.
                        finish()
                    }
                }, {
                    BuzzLog.e("ExternalPointExchange", "Cannot find a external point plugin $it")
                    finish()
                })

            compositeDisposable.add(disposable)

            // Pull-to-refresh reloads the current page; onPageFinished stops the spinner again.
            binding.swipeRefreshLayout.setOnRefreshListener {
                binding.webView.reload()
            }
        } ?: run {
            showErrorMessage(R.string.bst_login_needed)
        }
    }

    override fun onDestroy() {
        // Releases the WebView and disposes the pending fetch so its callback cannot load a url
        // into the destroyed view.
        binding.webView.destroy()
        compositeDisposable.clear()
        super.onDestroy()
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after the first load and after every reload, so both the progress bar and a
            // pull-started spinner end here.
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Shown again for every page start, including reloads.
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures show the error; failed images or scripts leave a mostly
            // working page visible.
            if (request?.isForMainFrame == true) {
                showErrorMessage(R.string.bst_retry_suggestion_message)
            }
        }

        // Called only on Android O and later; earlier versions never call it.
        @RequiresApi(Build.VERSION_CODES.O)
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            BuzzLog.e("ExternalPointExchangeActivity", "WebView render process gone")
            // Hides the WebView only when the crashed view is this screen's own.
            if (view == binding.webView) {
                binding.webView.visibility = View.GONE
            }
            showErrorMessage(R.string.bst_retry_suggestion_message)
            // Returning true tells the system the crash was handled, so the app process is not
            // killed; the crashed WebView must not be used again.
            return true
        }
    }

    private class WebViewJavascriptInterface(private val activity: Activity) {
        @JavascriptInterface
        fun close() {
            activity.finish()
        }

        @JavascriptInterface
        fun isDarkMode(): Boolean {
            // Masking uiMode keeps only the night bits, so the result is true only for night mode
            // and false for either the day or the undefined setting.
            return activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

        companion object
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, ExternalPointExchangeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
