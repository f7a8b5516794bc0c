package rxutils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Runs [action] on the main thread every [periodMillis], the first time one period from now,
 * until the returned disposable is disposed.
 */
fun rxRepeatTimer(periodMillis: Long, action: () -> Unit): Disposable =
    Observable.interval(periodMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribe { action() }

/**
 * Runs [action] once on the main thread after [delayMillis], unless the returned disposable is
 * disposed first.
 */
fun rxSingleTimer(delayMillis: Long, action: () -> Unit): Disposable =
    Completable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribe { action() }
