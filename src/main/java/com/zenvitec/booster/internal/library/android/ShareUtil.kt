package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet for one piece of content of the given MIME type (e.g. "text/plain").
 * Started from a non-activity context, the sheet opens in a new task.
 */
internal fun shareContent(context: Context, type: String, content: String) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        this.type = type
        putExtra(Intent.EXTRA_TEXT, content)
    }
    val chooser = Intent.createChooser(sendIntent, null)
    if (context !is android.app.Activity) {
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(chooser)
}
