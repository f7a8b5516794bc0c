package customtab

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.network3.BrowserUtils

/**
 * Base for helpers that open a page in a browser custom tab.
 */
open class CustomTabLauncher {

    /**
     * Lets customize adjust the intent, then opens uri in the browser that serves custom tabs
     * (BrowserUtils); with no such browser the intent goes to whatever app views the uri.
     */
    fun openCustomTab(
        context: Context,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        customize: (CustomTabsIntent) -> CustomTabsIntent,
    ) {
        val intent = customize(customTabsIntent)
        BrowserUtils.getPackageNameToUse(context)?.let { intent.intent.setPackage(it) }
        intent.launchUrl(context, uri)
    }
}
