/*
 * Resolves a dialog config's title and content into strings: a null message stays null, otherwise
 * the result is the formatted resource text plus any appendix.
 */
package com.lorsatra.wplay.ui.player.error

import android.content.Context
import ui.error.ErrorMessage

fun PlayerErrorAction.DialogConfig.title(context: Context): String? = resolveMessage(title, context)

fun PlayerErrorAction.DialogConfig.content(context: Context): String? = resolveMessage(content, context)

private fun resolveMessage(errorMessage: ErrorMessage?, context: Context): String? {
    if (errorMessage == null) {
        return null
    }

    // A zero resource id means there is no format string, so only the appendix is shown.
    val text = if (errorMessage.formatResId != 0) {
        context.getString(errorMessage.formatResId, *errorMessage.args)
    } else {
        ""
    }

    return text + (errorMessage.appendix ?: "")
}
