/*
 * Base for API error handlers, each holding the values copied from one ErrorDataFields.
 * handleError first calls runOnMainThread, which by default queues TaskRunnable kind 27 on the
 * main executor. It then passes the handler to ApiDialog.postErrorHandler unless callActivityHash
 * is 0. Subclasses put their UI in handleErrorOnActivityProvided.
 */
package app.apierror

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.tellenia.MessageDialog
import app.executor.AppExecutors
import app.task.TaskRunnable
import com.lorsatra.wplay.model.ApiDialog
import error.handling2.ErrorDataFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

sealed class ApiErrorHandler(dataFields: ErrorDataFields) {
    val queryType = dataFields.queryType
    val retryCallback = dataFields.retryCallback
    val ignoreRetryDialog = dataFields.ignoreRetryDialog
    val errorCallback = dataFields.errorCallback
    val onErrorDialogCancelAction = dataFields.onErrorDialogCancelActionCallback
    val callActivityHash = dataFields.callActivityHash
    val errorTitle = dataFields.errorTitle
    val errorMessage = dataFields.errorMessage
    val errorCode = dataFields.errorCode
    val errorResponse = dataFields.errorResponse

    fun MessageDialog.Builder.showOnMainThread(activity: ComponentActivity) {
        // The show runs in the activity's lifecycleScope on the main dispatcher, so it is
        // cancelled if the activity is destroyed before it runs.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            show()
        }
    }

    /**
     * Override this method to change dialog-show behaviour.
     * Don't call this method manually.
     */
    protected open fun runOnMainThread() {
        AppExecutors().mainThread.execute(TaskRunnable(this, 27))
    }

    /**
     * Don't override this method.
     */
    fun handleError() {
        runOnMainThread()

        // With a zero hash only the main-thread step runs and the handler is never posted.
        if (callActivityHash == 0) {
            return
        }

        ApiDialog.postErrorHandler(this)
    }

    abstract fun handleErrorOnActivityProvided(activity: ComponentActivity)
}
