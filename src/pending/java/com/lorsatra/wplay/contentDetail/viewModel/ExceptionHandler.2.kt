// Whole file moved here verbatim: the CoroutineExceptionHandler of another version's ContentDetailViewModel,
// calling reportErrorCase(type=, newErrorException=) on its private networkErrorReportController. The tree's
// ContentDetailViewModel keeps its own exceptionHandler (logException); nothing constructs this class.

package com.lorsatra.wplay.contentDetail.viewModel

import error.handling.ErrorHandlingType
import kotlinx.coroutines.CoroutineExceptionHandler
import app.network3.Logger2

class ExceptionHandler(
    private val viewModel: ContentDetailViewModel,
) : CoroutineExceptionHandler by CoroutineExceptionHandler(
    { _, throwable ->
        Logger2.logException(throwable)
        /**
         * Reports uncaught coroutine failures as a dialog, whatever their type, after logging
         * them.
         */
        viewModel.networkErrorReportController.reportErrorCase(
            type = ErrorHandlingType.DIALOG,
            newErrorException = throwable,
            null,
        )
    },
)
