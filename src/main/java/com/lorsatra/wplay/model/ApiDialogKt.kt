/*
 * Connects a screen to ApiDialog's error and loading streams, observing while the given lifecycle
 * is active.
 */
@file:JvmName("ApiDialogKt")

package com.lorsatra.wplay.model

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.activity2.HashProviderAware

// Events are only consumed by the activity whose hash matches the one that raised them.
fun HashProviderAware.handleErrorDialog(activity: ComponentActivity) {
    ApiDialog.errorHandler.observe(activity) {
        // The hash test uses peekContent first, so getContentIfNotHandled is called only by
        // observers whose hash matches.
        if (it.peekContent().callActivityHash == hashProvider.hash) {
            it.getContentIfNotHandled()?.handleErrorOnActivityProvided(activity)
        }
    }
}

fun HashProviderAware.handleLoadingProgressDialog(
    lifecycleOwner: LifecycleOwner,
    action: (progressMsg: String) -> Unit,
) {
    ApiDialog.loadingDialog.observe(lifecycleOwner) {
        if (it.peekContent().callActivityHash == hashProvider.hash) {
            // Only progressMsg reaches the action; the hash serves just for matching.
            it.getContentIfNotHandled()?.let { data ->
                action(data.progressMsg)
            }
        }
    }
}
