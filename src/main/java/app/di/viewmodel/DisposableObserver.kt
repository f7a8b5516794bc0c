/*
 * A Completable observer that adds each subscription to the view model's disposables and only logs
 * errors, so a failure goes no further than the log.
 */
package app.di.viewmodel

import app.network3.Logger2
import com.lorsatra.wplay.viewmodel.SingleNavViewModel
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class DisposableObserver(val model: SingleNavViewModel) : CompletableObserver {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        Logger2.d("error -> $e")
    }

    override fun onSubscribe(d: Disposable) {
        model.disposables.add(d)
    }
}
