package app.json

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.apierror.ServerErrorHandler
import app.channel2.ChannelRepository
import app.exceptiondialog.ServerErrorExceptionHandler
import com.lorsatra.domain.error.entity.CommonError
import com.lorsatra.wplay.receiver.RecommendationReceiver
import com.sendbird.android.exception.SendbirdException
import errorpage.ErrorPageFullModalFragment
import java.lang.ref.WeakReference
import sync.BaseSync
import sync.ChannelChangeLogsResult

/**
 * Runs one of several deferred tasks, chosen by [kind], on [target] and [payload]; each branch
 * casts them to the types its caller passes.
 */
class ChangeLogTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                // Offline at boot: RecommendationReceiver tries again with the context it held
                // weakly; a collected context falls back to the application in scheduleUpdate.
                val receiver = target as RecommendationReceiver
                val context = (payload as WeakReference<*>).get() as Context?
                receiver.scheduleUpdate(context)
            }
            13 -> {
                // A server error without retry shows the full-size error page; dismissing it
                // finishes the activity.
                val activity = target as FragmentActivity
                val handler = payload as ServerErrorHandler
                showErrorPage(activity, handler.errorTitle, handler.errorMessage)
            }
            19 -> {
                val repository = target as ChannelRepository
                val handler = payload as ChannelRepository.ResultHandler?
                // Each page of change logs goes to the handler as it arrives; a failure ends the
                // run and is passed on as the right value.
                try {
                    repository.changeLogSync?.run(object : BaseSync.ResultHandler<ChannelChangeLogsResult> {
                        override fun onNext(value: ChannelChangeLogsResult) {
                            handler?.onResult(Either.Left(value))
                        }
                    })
                } catch (e: SendbirdException) {
                    handler?.onResult(Either.Right(e))
                }
            }
            20 -> {
                val activity = target as Activity
                val handler = payload as ServerErrorExceptionHandler
                showErrorPage(activity as FragmentActivity, handler.exception.errorTitle, handler.exception.errorMessage)
            }
            22 -> {
                // The step after the consent check on entering main (EntryChecker): the tree holds
                // no marketing notice screen, so it goes on to the caller's follow-up runnable.
                (payload as Runnable?)?.run()
            }
            else /* 21 */ -> {
                // The country restriction page shows the server's title and message.
                val activity = target as Activity
                val error = payload as CommonError
                showErrorPage(activity as FragmentActivity, error.title, error.message)
            }
        }
    }

    private fun showErrorPage(activity: FragmentActivity, title: String?, message: String?) {
        // A finishing or saved activity cannot take a new dialog fragment.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            return
        }
        ErrorPageFullModalFragment.newInstance(title, message)
            .show(activity.supportFragmentManager, ErrorPageFullModalFragment.TAG)
    }
}
