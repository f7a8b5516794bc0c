/*
 * When a user is in session, ensureRefreshUser starts two independent fire-and-forget jobs. One
 * restores failed purchases through a coroutine bridge, and the other passes the user's email to
 * the login auto-complete use case. Both run on the io scheduler and are observed on the main
 * thread, with completion and errors ignored, and their Disposables are collected in disposables.
 * onEmailLoaded calls the same email use case directly on the caller's thread.
 */
package com.lorsatra.wplay.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import billing.usecase.RestoreFailedPurchaseUseCase
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable
import app.callback3.StringBooleanCallback
import session.SessionManager

@HiltViewModel
class SingleNavViewModel @Inject constructor(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    private val refreshLoginAutoCompleteEmailUseCase: StringBooleanCallback,
    internal val sessionManager: SessionManager,
    internal val restoreFailedPurchaseUseCase: RestoreFailedPurchaseUseCase,
) : AndroidViewModel(application) {
    /**
     * Collects the Disposables handed to both observers in ensureRefreshUser.
     */
    internal val disposables = CompositeDisposable()

    fun ensureRefreshUser() {
        // Does nothing when no user is in session; otherwise both jobs use this user as it was at
        // call time.
        UserSession.user?.let {
            // rxCompletable runs the suspend use case as a Completable, so the io scheduler and
            // the shared observer pattern apply to it.
            rxCompletable {
                restoreFailedPurchaseUseCase()
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            disposables.add(d)
                        }

                        override fun onComplete() = Unit

                        override fun onError(e: Throwable) = Unit
                    })
            // Completable.create defers the callback until subscription, so it runs on the io
            // scheduler. It completes once the callback returns, and an exception thrown inside
            // the block becomes an onError that the observer ignores.
            val refreshLoginEmail: Completable = Completable.create { emitter ->
                refreshLoginAutoCompleteEmailUseCase(it.email, it.isTempEmail)
                emitter.onComplete()
            }
            refreshLoginEmail
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            disposables.add(d)
                        }

                        override fun onComplete() = Unit

                        override fun onError(e: Throwable) = Unit
                    })
        }
    }

    /**
     * Hands the email the user response carried to the login auto-complete store.
     */
    fun onEmailLoaded(email: String?, isTempEmail: Boolean) {
        refreshLoginAutoCompleteEmailUseCase(email, isTempEmail)
    }
}
