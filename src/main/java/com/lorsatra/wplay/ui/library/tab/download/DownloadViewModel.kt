/*
 * Backs the downloads tab. Download actions, error reporting and download analytics are delegated
 * to the injected objects, and the tab-entry analytics event is sent once when the view model is
 * created.
 */
package com.lorsatra.wplay.ui.library.tab.download

import androidx.lifecycle.ViewModel
import app.download.DownloadInteractors
import app.download3.DownloadAnalytics
import app.download3.DownloadEventTracker
import app.network3.Logger2
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val downloadInteractors: DownloadInteractors,
    private val downloadTabEventDelegate: DownloadEventTracker,
    private val networkErrorReportController: ErrorHandler
) : ViewModel(),
    ErrorHandler by networkErrorReportController,
    DownloadInteractors by downloadInteractors,
    DownloadAnalytics by downloadTabEventDelegate {

    /**
     * Logs a failure and reports it as a dialog through the injected error handler, the same
     * handling the detail view model uses.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(exception)
            networkErrorReportController.reportErrorCase(ErrorHandlingType.DIALOG, exception, null)
        }
    }

    /**
     * Runs once per view model instance, so the entry event is not sent again while the instance
     * is retained.
     */
    init {
        sendEnterDownloadTab()
    }
}
