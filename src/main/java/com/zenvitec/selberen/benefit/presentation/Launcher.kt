package com.zenvitec.selberen.benefit.presentation

import android.content.Context

import com.zenvitec.selberen.browser.SelbeRenJavascriptInterface

/**
 * Opens the landing of an ad or link described by a LaunchInfo. Subclasses override launch and
 * call the base first, as FeedBottomSheetAdLauncher does; the base itself opens nothing.
 */
abstract class Launcher {

    /** Receives the outcome of a launch; passed through to the launcher that finally opens it. */
    interface LauncherEventListener

    /**
     * The two-argument form (no listener, no javascript interfaces) is what HtmlAdView uses for
     * links clicked inside an html ad.
     */
    open fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener? = null,
        javascriptInterfaces: List<Class<out SelbeRenJavascriptInterface?>>? = null
    ) {
    }
}
