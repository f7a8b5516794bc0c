package app.di.viewmodel

import app.network3.Logger2
import com.lorsatra.wplay.viewmodel.SingleNavViewModel

class DisposableObserver(val model: SingleNavViewModel) : lv.f_2 {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        // Errors are only logged, never rethrown.
        Logger2.d("error -> $e")
    }

    override fun onSubscribe(d: ov.c_2) {
        // Subscriptions are added to the view model's composite so they are disposed with it.
        model.compositeDisposable.add(d)
    }
}
