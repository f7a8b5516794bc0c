package app.task

import app.apierror.ApiErrorHandler

// Small tasks posted to an executor; `id` selects which one runs on `target`.
class TaskRunnable(private val target: Any?, private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            // Tells the request's error callback, if any, about the failure.
            27 -> {
                val handler = target as ApiErrorHandler
                handler.errorCallback?.onError(handler.queryType, handler.errorMessage, handler.errorCode, handler.errorResponse)
            }
        }
    }
}
