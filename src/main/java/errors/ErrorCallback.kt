package errors

import io.reactivex.functions.Consumer
import logging.Logger

/**
 * Error consumer of an Rx subscription, shared by several call sites; [kind] names the call site
 * (2: the ordered share app list of the profile selection screen). A failure is only logged, so
 * the screen stays as it is and no share dialog opens.
 */
class ErrorCallback(private val kind: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.e(throwable)
    }
}
