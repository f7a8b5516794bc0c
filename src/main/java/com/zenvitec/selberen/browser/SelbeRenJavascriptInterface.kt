package com.zenvitec.selberen.browser

import android.webkit.WebView

/**
 * A javascript interface added to a browser WebView under [interfaceName].
 */
abstract class SelbeRenJavascriptInterface(protected val webView: WebView) {
    abstract val interfaceName: String
}
