package app.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable as SendMessageCompletable
import io.reactivex.Observable as TimerStream
import io.reactivex.schedulers.Schedulers

fun <T : Any> TimerStream<T>.onMain(): TimerStream<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

/**
 * Subscribes on the io scheduler and delivers on the main thread; onMain only moves delivery and
 * leaves the subscribe thread to the caller.
 */
fun <T : Any> TimerStream<T>.onNetworkSchedulers(): TimerStream<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.onMain(): Single<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun SendMessageCompletable.onMain(): SendMessageCompletable {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.onNetworkSchedulers(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun SendMessageCompletable.onNetworkSchedulers(): SendMessageCompletable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
