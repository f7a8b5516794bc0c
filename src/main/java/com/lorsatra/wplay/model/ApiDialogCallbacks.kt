@file:JvmName("ApiDialogCallbacks")

package com.lorsatra.wplay.model

import androidx.activity.ComponentActivity
import app.activity2.HashProviderAware
import app.apierror.ApiErrorHandler
import app.event.Event2

// One event each of ApiDialog's streams, handled as handleLoadingProgressDialog and
// handleErrorDialog (ApiDialogKt) observe them: only by the activity whose hash raised it.

fun loadingProgressDialogCallback(aware: HashProviderAware, action: (Any?) -> Any?, event: Event2<*>) {
    if ((event.peekContent() as ApiLoadingDialog).callActivityHash == aware.hashProvider.hash) {
        (event.getContentIfNotHandled() as ApiLoadingDialog?)?.let { data ->
            action(data.progressMsg)
        }
    }
}

fun errorDialogCallback(aware: HashProviderAware, activity: ComponentActivity, event: Event2<*>) {
    if ((event.peekContent() as ApiErrorHandler).callActivityHash == aware.hashProvider.hash) {
        (event.getContentIfNotHandled() as ApiErrorHandler?)?.handleErrorOnActivityProvided(activity)
    }
}
