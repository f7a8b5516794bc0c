/*
 * Shows a WebComponent's URL in a WebView that is configured once at construction, with JavaScript
 * and DOM storage on and caching off. renderView sizes the view from the component's width and
 * height strings, assigns the layout params and then loads the URL. Any other component type makes
 * it throw.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

@SuppressLint("SetJavaScriptEnabled")
class WebComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr), ComponentView {
    init {
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        // Overview mode with a wide viewport zooms the page out so its width fits the view.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        // LOAD_NO_CACHE fetches from the network on every load instead of reading the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is WebComponent) {
            // Only the exact string "100%" maps to MATCH_PARENT, which skips toPxInt. Any other
            // value must parse as an integer, so "300" becomes 300.toPxInt, while "50%" or "300px"
            // makes toInt throw NumberFormatException. Height follows the same rule.
            layoutParams?.width =
                if (component.width == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.width.toInt()
                    .toPxInt(context)
            layoutParams?.height =
                if (component.height == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.height.toInt()
                    .toPxInt(context)
            this.layoutParams = layoutParams
            this.loadUrl(component.url)
        } else {
            throw Exception("WebComponentView needs WebComponent")
        }
    }
}
