package app.network3

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/**
 * Finds the browser that custom tabs would open in.
 */
object BrowserUtils {
    /**
     * The package of the browser that serves custom tabs, the default browser first; null when
     * there is no context or no such browser.
     */
    @JvmStatic
    fun getPackageNameToUse(context: Context?): String? =
        context?.let { CustomTabsClient.getPackageName(it, null) }
}
