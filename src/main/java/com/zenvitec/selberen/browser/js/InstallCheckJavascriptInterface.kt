/*
 * Gives a WebView's JavaScript three calls: check whether a package is installed, launch an app by
 * its package name, and load a link in the same WebView. The two package calls return false
 * instead of a result when the lookup or launch fails.
 */
package com.zenvitec.selberen.browser.js

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.selberen.browser.SelbeRenJavascriptInterface

internal class InstallCheckJavascriptInterface(webView: WebView) : SelbeRenJavascriptInterface(webView) {

    override val interfaceName: String
        get() = INTERFACE_NAME

    private val context: Context = webView.context

    @JavascriptInterface
    fun checkInstall(packageName: String?): Boolean {
        return packageName?.let {
            try {
                val packageManager = context.packageManager
                // Android 13 and later take the flags object and older levels the int overload;
                // either throws NameNotFoundException for an absent package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(it, PackageManager.PackageInfoFlags.of(0))
                } else {
                    packageManager.getPackageInfo(it, 0)
                }
                true
            } catch (ignored: PackageManager.NameNotFoundException) {
                false
            }
        } ?: false
    }

    @JavascriptInterface
    fun launchPackage(packageName: String?): Boolean {
        // A null name or a package with no launch intent fails a !! check, and that exception,
        // like any other, is reported as false.
        return try {
            context.packageManager.getLaunchIntentForPackage(packageName!!)!!.apply {
                // Replaces any existing flags with FLAG_ACTIVITY_NEW_TASK, which startActivity
                // requires when the context is not an Activity.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.run {
                context.startActivity(this)
            }
            true
        } catch (ignored: Exception) {
            false
        }
    }

    @JavascriptInterface
    fun openLink(link: String?) {
        link?.let {
            // JavaScript interface methods run on a background thread, so the load is posted to
            // the WebView's own thread.
            webView.post { webView.loadUrl(it) }
        }
    }

    companion object {
        const val INTERFACE_NAME = "SelbeRen"
        const val TAG = "InstallCheckJavascriptInterface"
    }
}
