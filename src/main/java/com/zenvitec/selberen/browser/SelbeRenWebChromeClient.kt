package com.zenvitec.selberen.browser

import android.webkit.WebChromeClient

/**
 * Chrome client of the SDK's web views (html ads); keeps the platform's default handling of
 * dialogs, titles and progress.
 */
open class SelbeRenWebChromeClient : WebChromeClient()
