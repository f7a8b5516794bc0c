/*
 * Sets up a private Sentry hub that reports this SDK's errors apart from the global Sentry
 * instance. The constructor first initializes the global SDK only when no hub is active yet,
 * passing configureForInit to it. It then builds fresh options, creates its own Hub, and registers
 * the options' integrations and the tagging processor against that hub. Finally it tags the
 * WebView version. addTag feeds TaggingEventProcessor, which stamps the stored tags onto events
 * and transactions passing through this hub.
 */
package com.zenvitec.lib.errortracker

import android.content.Context
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.sentry.Hub
import io.sentry.IHub
import io.sentry.NoOpHub
import io.sentry.NoOpLogger
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import androidx.webkit.WebViewCompat

class BuzzErrorTracker(context: Context, dsn: String) {
    private val sentryHub: IHub
    private val taggingProcessor = TaggingEventProcessor()

    init {
        val logger = NoOpLogger.getInstance()
        val optionsConfigurator = BuzzSentryOptionsConfigurator(context, dsn, logger)

        // Comparing with the no-op hub detects that the global SDK has not been initialized; if
        // the host app already initialized it, that setup is left untouched.
        if (Sentry.getCurrentHub() == NoOpHub.getInstance()) {
            SentryAndroid.init(context) { optionsConfigurator.configureForInit(it) }
        }

        val options = optionsConfigurator.createConfiguredOptions()

        sentryHub = Hub(options)

        // Each integration from the options, such as the cached-envelope sender, is registered
        // explicitly so that it is bound to this private hub.
        registerIntegrations(sentryHub)
        registerEventProcessor(sentryHub)

        logWebViewVersion(context)
    }

    fun addTag(key: String, value: String) {
        taggingProcessor.addTag(key, value)
    }

    private fun registerEventProcessor(hub: IHub) {
        hub.options.addEventProcessor(taggingProcessor)
    }

    private fun registerIntegrations(hub: IHub) {
        for (integration in hub.options.integrations) {
            integration.register(hub, hub.options)
        }
    }

    private fun logWebViewVersion(context: Context) {
        try {
            // A null package or version name falls back to "unknown"; any exception is only
            // logged, and the tag is then left unset.
            val webViewVersionName = WebViewCompat.getCurrentWebViewPackage(context)?.versionName
                ?: "unknown"

            BuzzLog.d(TAG, "webview version = $webViewVersionName")
            addTag(TAG_WEB_VIEW_VERSION, webViewVersionName)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Not possible to setWebViewVersionTag")
        }
    }

    companion object {
        /**
         * Creates an error tracker that reports to Sentry.
         *
         * @param context The application context
         * @param sentryDSN The Sentry DSN for error reporting
         * @return A BuzzErrorTracker instance
         */
        @JvmStatic
        fun init(context: Context, sentryDSN: String): BuzzErrorTracker {
            return BuzzErrorTracker(context, sentryDSN)
        }

        const val TAG = "BuzzErrorTracker"
        const val TAG_WEB_VIEW_VERSION = "WebviewVersion"
    }
}
