package com.zenvitec.lib.config.data.worker

import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject

/***
 * [run] can be called a lot of times.
 * When it is called, it starts a worker to run [work].
 * The worker guarantee that the [work] runs with only one thread at the same time.
 * Also, the worker prevents the [work] from running multiple times by saving the result of the work and reusing it for multiple callings during execution.
 */
internal class ConcurrentOneWorker<T : Any>(work: () -> T) : DefaultWorker<T>(work) {

    companion object {
        private const val TAG = "ConcurrentOneWorker"
    }

    private val compositeDisposable = CompositeDisposable()
    private var worker: AsyncSubject<T>? = null

    private fun logWorkCompleted() {
        BuzzLog.d(TAG, "Work is completed")
    }

    private fun clearWorker() {
        worker = null
    }

    private fun computeWork(subject: AsyncSubject<T>, work: () -> T) {
        subject.onNext(work())
        subject.onComplete()
    }

    private fun subscribeEmitter(emitter: SingleEmitter<T>) {
        // Only the first caller while no work is running starts it; later callers attach to the
        // same subject and receive its single result.
        if (worker == null) {
            val newWorkSubject = AsyncSubject.create<T>()
            val disposable = Completable
                .fromCallable { computeWork(newWorkSubject, work) }
                .doFinally { clearWorker() }
                .subscribeOn(Schedulers.single())
                .subscribe({
                    logWorkCompleted()
                }, {
                    BuzzLog.d(TAG, "Work is failed")
                    // A failure in work is passed on to the subject so every waiting emitter gets
                    // the error.
                    newWorkSubject.onError(it)
                })
            compositeDisposable.add(disposable)
            // Assigned after subscribing, so this relies on Schedulers.single() not starting the
            // work before this method returns.
            worker = newWorkSubject
        }

        val disposable = worker!!
            .subscribeOn(Schedulers.single())
            .subscribe({
                emitter.onSuccess(it)
            }, {
                // tryOnError avoids raising an undeliverable error when the emitter has already
                // been disposed.
                emitter.tryOnError(it)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Subscribing on Schedulers.single() serializes every check and reassignment of worker onto
     * one thread.
     */
    override fun run(): Single<T> {
        return Single
            .create<T> { subscribeEmitter(it) }
            .subscribeOn(Schedulers.single())
    }
}
