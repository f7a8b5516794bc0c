/*
 * Builds a support web address for a chosen target and opens it in a Custom Tab with session and
 * request headers attached. showZendeskPage starts a coroutine on the main thread, and redirectUrl
 * picks the address, fetching a one-time token on the IO dispatcher when a login link is needed.
 * showCustomTab then gathers the headers into a Bundle on the intent before handing it to
 * openCustomTab.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import app.network2.RequestHeader
import app.network3.ZendeskHelper
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.RegionHelper
import customtab.CustomTabLauncher
import session.SessionManager
import app.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZendeskHelperImpl(
        private val userRepository: UserRepository,
        private val sessionManager: SessionManager,
) : ZendeskHelper, CustomTabLauncher() {

    /**
     * Suspends because the HOME branch fetches a token over the network; AUTO resolves to HOME or
     * NO_SESSION by calling itself once.
     */
    suspend fun redirectUrl(context: Context, redirectTarget: ZendeskHelper.ZendeskTarget, returnTo: String?): String {
        return when (redirectTarget) {
            ZendeskHelper.ZendeskTarget.HOME -> {
                val ott = getOtt(context)
                return buildString {
                    append(WPlayApp.WEB_DOMAIN)
                    // The token fills the %s placeholder, and every later parameter is appended
                    // after it with an ampersand.
                    append("/zendesk/login?_ott=%s".format(ott))
                    // A null or empty returnTo leaves the return_to parameter out entirely.
                    if (returnTo?.isNotEmpty() == true) {
                        append("&return_to=$returnTo")
                    }
                    // Device details for the support page: OS API level, app version and device
                    // name.
                    append("&os=${Build.VERSION.SDK_INT}")
                    append("&app_version=${AppUtils.getAppVersion()}")
                    append("&device=${DeviceHelper.getDeviceName()}")
                }

            }
            ZendeskHelper.ZendeskTarget.NO_SESSION -> {
                // Only a region that is Japan and not Korea gets the second host; Korea, or any
                // region other than Japan, gets the first.
                val host = if (RegionHelper.isKorea() || !RegionHelper.isJapan()) {
                    "https://support.example/"
                } else {
                    "https://support-jp.example"
                }
                return host
            }
            ZendeskHelper.ZendeskTarget.AUTO -> {
                // A non-empty userCode counts as signed in and gets the token login; a null or
                // empty one falls back to the session-less host.
                return if (!userRepository.userCode.isNullOrEmpty()) {
                    redirectUrl(context, ZendeskHelper.ZendeskTarget.HOME, returnTo)
                } else {
                    redirectUrl(context, ZendeskHelper.ZendeskTarget.NO_SESSION, returnTo)
                }
            }
        }
    }

    override fun showZendeskPage(context: Context, redirectTarget: ZendeskHelper.ZendeskTarget, returnTo: String?) {
        // A fresh scope is made for each call and cancelled once the tab is shown, so each page
        // opening owns its own coroutine.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            val uri = Uri.parse(redirectUrl(context, redirectTarget, returnTo))
            showCustomTab(context, uri)
            // The scope is only needed for this single page opening
            scope.cancel()
        }
    }

    // Fetches a one-time token for the web login
    private suspend fun getOtt(context: Context): String = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher so the main-thread caller only suspends; the ott field of the
        // result becomes the login token.
        OttRequest(context, getOttParam()).request().ott
    }

    /**
     * Parameters for OttRequest, also returned by the companion accessor.
     */
    private fun getOttParam(): Map<String, String> {
        val params = HashMap<String, String>()
        params["with_header"] = "true"
        return params
    }

    private fun showCustomTab(context: Context, uri: Uri) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        val headers = Bundle()

        val customTabHeaders = hashMapOf<String, String>()

        // Session tokens go in first, so a RequestHeader entry with the same key overwrites them.
        val sessionTokens = sessionManager.getSessionTokens()
        if (sessionTokens.isNotEmpty()) {
            customTabHeaders.putAll(sessionTokens)
        }

        for (type in RequestHeader.HeaderType.entries) {
            val value = RequestHeader.get(type).value
            // Header types whose value is null or empty are skipped rather than sent blank.
            if (value?.isNotEmpty() == true) {
                customTabHeaders[type.key] = value
            }
        }
        // Headers sent by the browser along with the page request
        for ((key, value) in customTabHeaders) {
            headers.putString(key, value)
        }
        // The collected headers ride on the intent as the browser headers extra.
        customTabsIntent.intent.putExtra("com.android.browser.headers", headers)
        // The customizing callback returns the tab unchanged.
        openCustomTab(context, customTabsIntent, uri) { customTab ->
            customTab
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call this as a static method that returns the same map as
         * getOttParam.
         */
        @JvmStatic
        fun `_access$getOttParam`(helper: ZendeskHelperImpl) = helper.getOttParam()
    }
}
