package com.zenvitec.selberen.benefit.presentation.feed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.selberen.benefit.presentation.DefaultLauncher
import com.zenvitec.selberen.benefit.presentation.LaunchInfo
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.browser.SelbeRenJavascriptInterface
import java.io.Serializable

/**
 * Shows a web landing inside the container view (set with [setContainerId]) of the launching
 * activity, like a card over the screen. Other links, or a launch without that container, open
 * through [DefaultLauncher].
 */
class CardViewLauncher : Launcher(), Serializable {
    private var containerId: Int = View.NO_ID

    fun setContainerId(containerId: Int) {
        this.containerId = containerId
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener?,
        javascriptInterfaces: List<Class<out SelbeRenJavascriptInterface?>>?
    ) {
        super.launch(context, launchInfo, listener, javascriptInterfaces)
        val scheme = launchInfo.uri.scheme
        val container = (context as? Activity)?.findViewById<ViewGroup>(containerId)
        if (container == null || (scheme != "http" && scheme != "https")) {
            DefaultLauncher().launch(context, launchInfo, listener, javascriptInterfaces)
            return
        }
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(launchInfo.uri.toString())
        }
        val previous = (0 until container.childCount).map { container.getChildAt(it) }
        container.removeAllViews()
        previous.filterIsInstance<WebView>().forEach { it.destroy() }
        container.addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        container.visibility = View.VISIBLE
    }
}
