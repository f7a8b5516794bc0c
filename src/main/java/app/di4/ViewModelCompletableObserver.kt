/*
 * Observes a Completable for the view model. Its Disposable is added to viewModel.disposables,
 * completion sets _shouldRefresh to true, and an error is only logged at debug level.
 */
package app.di4

import app.network3.Logger2
import com.lorsatra.wplay.MainViewModel
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

internal class ViewModelCompletableObserver(private val viewModel: MainViewModel) :
    CompletableObserver {

    override fun onComplete() {
        viewModel._shouldRefresh.value = true
    }

    override fun onError(e: Throwable) {
        Logger2.d("error -> $e")
    }

    override fun onSubscribe(d: Disposable) {
        viewModel.disposables.add(d)
    }


}
