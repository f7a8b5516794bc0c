/*
 * Builds, without showing, a progress dialog with optional text that ignores outside touches.
 */
package app.util

import android.content.Context
import app.tellenia.MessageDialog

fun getProgressDialog(context: Context, content: String? = null) =
    MessageDialog.Builder(context)
        .content(content)
        .showProgress()
        .canceledOnTouchOutside(false)
        .build()
