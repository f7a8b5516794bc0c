package com.zenvitec.selberen.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Shows one web page inside the host screen (SelbeRenBrowser.getFragment); links the page opens
 * stay in this view.
 */
class SelbeRenBrowserFragment : Fragment() {
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webChromeClient = SelbeRenWebChromeClient()
            webViewClient = WebViewClient()
        }.also { webView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No url in the arguments leaves the page blank.
        arguments?.getString(KEY_URL)?.let { webView?.loadUrl(it) }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_URL = "com.zenvitec.selberen.browser.SelbeRenBrowserFragment.KEY_URL"

        @JvmStatic
        fun newInstance(url: String?): SelbeRenBrowserFragment =
            SelbeRenBrowserFragment().apply {
                arguments = Bundle().apply { putString(KEY_URL, url) }
            }
    }
}
