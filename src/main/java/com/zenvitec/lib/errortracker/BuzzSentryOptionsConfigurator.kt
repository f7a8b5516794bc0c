/*
 * Builds the Sentry options for BuzzErrorTracker's private hub, along with the setting applied
 * when the global SDK is initialized. createConfiguredOptions starts from Android options. It adds
 * a disk cache under the app cache dir, a cached-envelope sender, an Android event processor and a
 * beforeSend filter. It then merges in external properties, with the given DSN and
 * uncaught-exception handling forced on. configureForInit is used only for the global init and
 * blanks the DSN there.
 */
package com.zenvitec.lib.errortracker

import android.content.Context
import com.zenvitec.lib.errortracker.android.core.AndroidLogger
import com.zenvitec.lib.errortracker.android.core.DefaultAndroidEventProcessor
import io.sentry.ExternalOptions
import io.sentry.ILogger
import io.sentry.SystemOutLogger
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.SendFireAndForgetEnvelopeSender
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.BuildInfoProvider
import io.sentry.cache.EnvelopeCache
import io.sentry.config.PropertiesProviderFactory
import java.io.File

internal class BuzzSentryOptionsConfigurator
    constructor(
        private val context: Context,
        private val dsn: String,
        private val logger: ILogger = AndroidLogger(),
    ) {
        fun createConfiguredOptions(): SentryOptions {
            val options = SentryAndroidOptions()
            options.setLogger(logger)
            setupCache(context, options)
            addAndroidEventProcessor(context, options)
            setBeforeSendHook(options)
            options.isReportHistoricalAnrs = true

            // The DSN and uncaught-exception flag are set after the external properties are read,
            // so these two values override anything the properties provider supplies.
            val manifestOptions = ExternalOptions.from(PropertiesProviderFactory.create(), logger)
            manifestOptions.dsn = dsn
            manifestOptions.enableUncaughtExceptionHandler = true

            options.merge(manifestOptions)

            return options
        }

        fun configureForInit(options: SentryOptions) {
            // An empty DSN keeps the global SDK from reporting
            options.dsn = ""
        }

        private fun setupCache(
            context: Context,
            options: SentryOptions,
        ) {
            options.cacheDirPath = File(context.cacheDir, "buzzsentry").absolutePath

            if (options.cacheDirPath != null && !options.cacheDirPath!!.isEmpty()) {
                // mkdirs creates the buzzsentry folder before EnvelopeCache is attached to it.
                File(options.cacheDirPath!!).mkdirs()
                options.setEnvelopeDiskCache(EnvelopeCache.create(options))
            }

            // The sender reads cacheDirPath through a lambda, so it uses the path as it stands
            // when the integration runs, not when it is built.
            options.addIntegration(
                SendCachedEnvelopeFireAndForgetIntegration(
                    SendFireAndForgetEnvelopeSender { options.cacheDirPath },
                ),
            )
        }

        private fun setBeforeSendHook(options: SentryOptions) {
            // Only events with a stack frame from this SDK's packages are sent
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->
                if (ExceptionUtils.isZenvitecEvent(event)) event else null
            }
        }

        private fun addAndroidEventProcessor(
            context: Context,
            options: SentryOptions,
        ) {
            options.addEventProcessor(
                DefaultAndroidEventProcessor(context, SystemOutLogger(), BuildInfoProvider(logger)),
            )
        }

        companion object
    }
