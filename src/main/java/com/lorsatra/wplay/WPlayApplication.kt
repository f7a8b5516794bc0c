package com.lorsatra.wplay

import android.app.Application
import android.content.Context

/**
 * Base of the application class. It keeps the process-wide application instance, its context and
 * the API and web domains, which WPlayApp copies from AppConfig in onCreate. The instance is set in
 * attachBaseContext, so it is there before the component is built and the app injected.
 */
abstract class WPlayApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: WPlayApplication

        @JvmStatic
        val context: Context
            get() = instance.applicationContext

        @JvmStatic
        var API_DOMAIN: String = BuildConfig.API_DOMAIN

        @JvmStatic
        var WEB_DOMAIN: String = BuildConfig.WEB_DOMAIN
    }
}
