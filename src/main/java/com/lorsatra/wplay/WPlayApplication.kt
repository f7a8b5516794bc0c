package com.lorsatra.wplay

import android.app.Application
import android.content.Context
import app.resources7.AppContext
import java.util.Timer
import java.util.TimerTask

/**
 * Base of the application class. It keeps the process-wide application instance, its context and
 * the API and web domains, which WPlayApp copies from AppConfig in onCreate. The instance is set in
 * attachBaseContext, so it is there before the component is built and the app injected.
 */
abstract class WPlayApplication : Application() {

    private var activityTransitionTimer: Timer? = null

    /**
     * Set two seconds after an activity pauses.
     */
    @Volatile
    var wasInBackground = false

    /**
     * Called when an activity pauses; a running timer is replaced.
     */
    fun startActivityTransitionTimer() {
        activityTransitionTimer?.cancel()
        activityTransitionTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    wasInBackground = true
                }
            }, 2000L)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        AppContext.context = this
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
