package com.lorsatra.wplay.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.scheme.SchemeHandler
import com.lorsatra.wplay.MainNavActivity

/**
 * Where the start goes once the session is initialised: InitViewModel and SchemeViewModel post one
 * of these, and InitActivity / SchemeActivity act on it.
 */
sealed class NavAction {
    object ToMainAction : NavAction()
    object ToLoginAction : NavAction()
    object ToSelectProfileAction : NavAction()
    object Completed : NavAction()

    /**
     * A scheme uri with the handler that handles it and the extras gathered from the intent and
     * the route.
     */
    data class HandledUri(val schemeHandler: SchemeHandler, val uri: Uri, val extras: Bundle) : NavAction()

    companion object {
        /**
         * Opens MainNavActivity with the bundle under the key MainNavActivity reads; with clearTask
         * it becomes the only activity of a new task.
         */
        @JvmStatic
        fun startMain(context: Context, bundle: Bundle?, clearTask: Boolean) {
            val intent = Intent(context, MainNavActivity::class.java)
            bundle?.let { intent.putExtra("com.lorsatra.wplay.Bundle", it) }
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}
