/*
 * Unwraps ContextWrapper layers until an Activity is reached, returning null when the chain ends
 * at a non-wrapper context.
 */
package app.event2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var currentContext = this
    while (currentContext is ContextWrapper && currentContext !is Activity) {
        currentContext = currentContext.baseContext
    }
    return currentContext as? Activity
}
