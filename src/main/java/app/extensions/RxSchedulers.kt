/*
 * Scheduler shortcuts for RxJava streams. onMain only moves downstream emissions to the Android
 * main thread. onNetworkSchedulers also subscribes on the io pool, so upstream work runs off the
 * main thread and its results arrive on it.
 */
package app.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

fun <T : Any> Observable<T>.onMain(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Observable<T>.onNetworkSchedulers(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.onMain(): Single<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun Completable.onMain(): Completable {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.onNetworkSchedulers(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Completable.onNetworkSchedulers(): Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
