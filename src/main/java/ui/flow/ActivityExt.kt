/*
 * Resolves the activity behind a wrapped context and starts intents so that a missing target
 * activity is logged instead of crashing the caller.
 */
package ui.flow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import logging.logException

fun Context.findActivity(): Activity? {
    var context: Context? = this
    // Unwrap ContextWrapper layers until an Activity (or a non-wrapper) is reached.
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    // Yields null when the wrapper chain ends in a context that is not an activity, such as the
    // application context.
    return context as? Activity
}

fun Activity.safeStartActivity(intent: android.content.Intent) {
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The caller gets no signal that nothing was launched; only the log records the failure.
        e.logException()
    }
}

fun Context.safeStartActivity(intent: android.content.Intent) {
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.logException()
    }
}
