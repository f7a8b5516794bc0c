package com.zenvitec.lib.errortracker.android.core

import android.content.Context
import android.os.Build
import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.ILogger
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.BuildInfoProvider
import io.sentry.protocol.Device
import io.sentry.protocol.OperatingSystem

/**
 * Fills in the device and operating system contexts of an event from the Build values, when the
 * event does not carry them yet; values already set are kept.
 */
internal class DefaultAndroidEventProcessor(
    context: Context,
    private val logger: ILogger,
    private val buildInfoProvider: BuildInfoProvider,
) : EventProcessor {
    private val appContext: Context = context.applicationContext ?: context

    override fun process(event: SentryEvent, hint: Hint): SentryEvent {
        if (event.contexts.device == null) {
            event.contexts.setDevice(makeDevice())
        }
        if (event.contexts.operatingSystem == null) {
            event.contexts.setOperatingSystem(makeOperatingSystem())
        }
        return event
    }

    private fun makeDevice(): Device = Device().apply {
        manufacturer = buildInfoProvider.manufacturer
        brand = Build.BRAND
        model = buildInfoProvider.model
        modelId = Build.ID
        family = buildInfoProvider.model?.split(" ")?.firstOrNull()
        isSimulator = buildInfoProvider.isEmulator
        archs = Build.SUPPORTED_ABIS
        runCatching {
            val metrics = appContext.resources.displayMetrics
            screenWidthPixels = metrics.widthPixels
            screenHeightPixels = metrics.heightPixels
            screenDensity = metrics.density
            screenDpi = metrics.densityDpi
        }.onFailure {
            logger.log(SentryLevel.ERROR, "Error getting the display metrics.", it)
        }
    }

    private fun makeOperatingSystem(): OperatingSystem = OperatingSystem().apply {
        name = "Android"
        version = buildInfoProvider.versionRelease
        build = Build.DISPLAY
        kernelVersion = System.getProperty("os.version")
    }
}
