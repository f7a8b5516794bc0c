package com.zenvitec.selberen.benefit.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import com.zenvitec.selberen.browser.SelbeRenJavascriptInterface
import com.zenvitec.booster.internal.library.logger.BuzzLog

import java.io.Serializable

private const val TAG = "DefaultLauncher"

/**
 * The SDK-wide launcher: opens the landing uri in whatever app handles it. Serializable because
 * launchers travel to LantaViaDialog as an intent extra.
 */
class DefaultLauncher : Launcher(), Serializable {

    override fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: Launcher.LauncherEventListener?,
        javascriptInterfaces: List<Class<out SelbeRenJavascriptInterface?>>?
    ) {
        super.launch(context, launchInfo, listener, javascriptInterfaces)

        val intent = Intent(Intent.ACTION_VIEW, launchInfo.uri)
        // Outside an activity there is no task to start into.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "UNSUPPORTED_URL_SCHEME: ${launchInfo.uri}")
        }
    }
}
