/*
 * Runs download start, removal, resume and license refresh as fire-and-forget coroutines on an I/O
 * dispatcher, and turns their failures into state the UI can read. Each launch carries a
 * CallbackElement whose callback calls the same public method again. The scope's exception handler
 * pairs the converted DownloadException with that retry and publishes the pair.
 * handleDownloadException then passes the pair to the error handler, together with removal and a
 * way to clear the state.
 */
package app.download

import android.app.Activity
import app.download2.DownloadErrorHandler
import app.network3.Logger2
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.download.exception.DownloadException
import core.coroutines.di.CallbackElement
import download.usecase.RefreshDownloadLicenseUseCase
import download.usecase.RemoveDownloadUseCase
import download.usecase.ResumeDownloadUseCase
import download.usecase.StartDownloadUseCase
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DownloadInteractorsImpl @Inject constructor(
    private val startDownloadUseCase: StartDownloadUseCase,
    private val removeDownloadUseCase: RemoveDownloadUseCase,
    private val resumeDownloadUseCase: ResumeDownloadUseCase,
    private val refreshDownloadLicenseUseCase: RefreshDownloadLicenseUseCase,

    private val downloadExceptionFactory: DownloadExceptionFactory,
    private val handleDownloadExceptionUseCase: DownloadErrorHandler,
    ioDispatcher: CoroutineDispatcher
) : DownloadInteractors {

    /**
     * Holds the latest failure and its retry action, or null when nothing is pending; a newer
     * failure overwrites one not yet handled.
     */
    internal val exceptionStateMutableFlow = MutableStateFlow<Pair<DownloadException, (() -> Unit)?>?>(null)
    override val downloadExceptionStateFlow: StateFlow<Pair<DownloadException, (() -> Unit)?>?> =
        exceptionStateMutableFlow.asStateFlow()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or its siblings, and the
     * handler in this context receives every uncaught exception from these launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher + DownloadExceptionHandler(this))

    override fun startDownload(
        contentCode: String,
        mappingSource: MappingSource?,
        mappingSourceDisplayName: String?,
        isAdultContent: Boolean,
        isTheaterContent: Boolean
    ) {
        // The callback element carries a retry action that is handed over with any failure
        scope.launch(CallbackElement {
            // The retry calls the public method, so it starts a fresh launch with its own callback
            // instead of reusing this coroutine.
            startDownload(contentCode, mappingSource, mappingSourceDisplayName, isAdultContent, isTheaterContent)
        }) {
            startDownloadUseCase.invoke(contentCode, mappingSource, mappingSourceDisplayName, isAdultContent, isTheaterContent)
        }
    }

    override fun removeDownload(downloadId: String) {
        scope.launch(CallbackElement { removeDownload(downloadId) }) {
            removeDownloadUseCase.invoke(downloadId)
        }
    }

    override fun resumeDownload(downloadId: String) {
        scope.launch(CallbackElement { resumeDownload(downloadId) }) {
            resumeDownloadUseCase.invoke(downloadId)
        }
    }

    override fun refreshDownload(downloadId: String) {
        scope.launch(CallbackElement { refreshDownload(downloadId) }) {
            refreshDownloadLicenseUseCase.invoke(downloadId)
        }
    }

    private class DownloadExceptionHandler(
        private val downloadInteractors: DownloadInteractorsImpl
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.logException(exception)
            val downloadException = downloadInteractors.downloadExceptionFactory.createDownloadException(exception)
            // Looks up the retry in the failing coroutine's own context; it is null for a launch
            // made without one.
            val callback = context[CallbackElement]?.callback
            // tryEmit on a MutableStateFlow always succeeds; it just replaces the current value.
            downloadInteractors.exceptionStateMutableFlow.tryEmit(downloadException to callback)
        }
    }

    override fun handleDownloadException(activity: Activity) {
        // Returns early when no failure is pending.
        val (downloadException, callback) = downloadExceptionStateFlow.value ?: return
        // A missing retry becomes a no-op, and the last lambda resets the state to null so the
        // handler can mark the failure as dealt with.
        handleDownloadExceptionUseCase.invoke(
            activity,
            downloadException,
            callback ?: {},
            this::removeDownload,
            { exceptionStateMutableFlow.value = null }
        )
    }

    override fun close() {
        // After cancellation, later calls launch into a cancelled scope and their bodies do not
        // run.
        scope.cancel()
    }
}
