/*
 * Starts the session and waits for the splash signal before publishing a navigation action to
 * observers of initStatus on the main thread. initSession joins the two sources, and the session
 * side maps both its success and its failure to ToMainAction, so that is the value published once
 * the splash signal arrives. The subscription sits in disposables and is dropped in onCleared. The
 * other two methods support the profile-selection step: one decides whether to skip it, and the
 * other reports a skip to analytics.
 */
package com.lorsatra.wplay.viewmodel

import app.callback4.HasUserCodeUseCase
import app.analytics.TrackingEvent
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.helpers.ProfileConvertHelper
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.Observable
import network2.NetworkChecker
import app.config.NavigationState as ReferrerStore
import app.repository.SessionRepository
import app.tracking.Analytics

@HiltViewModel
class InitViewModel @Inject internal constructor(
    application: Application,
    private val repository: SessionRepository,
    private val isOnlineUseCase: NetworkChecker,
    private val isLoggedInUseCase: HasUserCodeUseCase,
) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()

    private val _initStatus = MutableLiveData<NavAction>()
    val initStatus: LiveData<NavAction>
        get() = _initStatus

    fun initSession(initSplash: Observable<Unit>) {
        // zip emits only after both sources succeed, and the splash observable must emit exactly
        // one item for Single.fromObservable to succeed. If the splash side fails or ends without
        // an item, the error is only printed and initStatus gets no value.
        disposables += Single.zip(
                repository.initSession()
                        .flatMap { Single.just<NavAction>(NavAction.ToMainAction) }
                        .onErrorResumeNext { Single.just(NavAction.ToMainAction) },
                Single.fromObservable(initSplash)
        ) { initStatus, _ -> initStatus }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ initStatus ->
                    _initStatus.value = initStatus
                }) { throwable ->
                    throwable.printStackTrace()
                }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Evaluation stops at the first true term: a skippable user code returns true before either
     * use case is called, and isLoggedInUseCase runs only when isOnlineUseCase returned true.
     */
    suspend fun shouldSkipProfileSelection(): Boolean {
        val isSkippableUser = ProfileConvertHelper.isSkippableUser(UserSession.userCode)
        return isSkippableUser || !isOnlineUseCase() || !isLoggedInUseCase()
    }

    fun sendProfileSkipEvent() {
        // apply adds the parameters to the TrackingEvent.VIEW value itself rather than to a new
        // event, and w_referrer is added only when a last referrer is stored.
        val event = TrackingEvent.VIEW.apply {
            addParameter("w_path", "/manage_profiles")
            ReferrerStore.lastReferrer?.let { addParameter("w_referrer", it) }
            addParameter("w_target", "skip")
        }
        Analytics.sendEvent(event)
    }
}
