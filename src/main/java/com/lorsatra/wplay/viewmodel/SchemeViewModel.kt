/*
 * Turns an incoming deep-link intent into a navigation action. handleScheme gathers the session
 * user, and outside in-app events it also waits for the splash signal. It then calls
 * getSchemeResult, which returns HandledUri with route and query values in extras, or ToMainAction
 * when there is no URI or a required user is missing. The outcome is posted to initStatus on the
 * main thread, falling back to a null user or to ToMainAction on errors, and disposables is
 * dropped in onCleared.
 */
package com.lorsatra.wplay.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.reactivex.Observable
import app.notice.ReadNotificationWithPressIdUseCase
import app.repository.SessionRepository
import app.scheme.NavigationRequest
import app.scheme.SchemeRouter
import app.tracking.Analytics
import app.util.UriParams

@HiltViewModel
class SchemeViewModel @Inject constructor(
    private val repository: SessionRepository,
    private val readNotificationWithPressIdUseCase: ReadNotificationWithPressIdUseCase,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Read once at construction; on a TV the user requirement in getSchemeResult never forces a
     * redirect.
     */
    private val _isTelevision: Boolean = DeviceHelper.isTelevision()

    private val disposables = CompositeDisposable()

    private val _initStatus = MutableLiveData<NavAction>()
    val initStatus: LiveData<NavAction>
        get() = _initStatus

    fun getSchemeResult(intent: Intent?, schemeController: NavigationRequest, currentUser: User?): NavAction {
        val uri = schemeUri(intent?.data)
        if (uri == null) {
            return NavAction.ToMainAction
        }
        val needRedirection = !_isTelevision && currentUser == null && schemeController.isUserNecessary
        if (needRedirection) {
            return NavAction.ToMainAction
        }
        // Route parameters are written first and replace any same-named keys from the passed
        // bundle. Query parameters are then added only for keys still absent, so route values win:
        // with a route parameter id=5 and query ?id=7, extras holds id "5".
        val extras = intent?.getBundleExtra("com.lorsatra.wplay.Bundle") ?: Bundle()
        val params = SchemeRouter.getInstance().getParams(schemeController.uri, uri)
        params.keys.forEach { key ->
            extras.putString(key, params[key])
        }
        if (uri.queryParameterNames?.isNotEmpty() == true) {
            // web_parameters holds the whole query rendered by UriParams, alongside the individual
            // keys.
            extras.putString("web_parameters", UriParams.fromUriToUrlParameter(uri))
            uri.queryParameterNames.forEach { key ->
                if (!extras.containsKey(key)) {
                    extras.putString(key, uri.getQueryParameter(key))
                }
            }
        }

        // Marks the notification read in a coroutine that is not awaited; the navigation result is
        // returned without waiting for it.
        intent?.getStringExtra("Notification_ID")?.takeIf { it.isNotEmpty() }?.let { notificationId ->
            viewModelScope.launch {
                readNotificationWithPressIdUseCase(notificationId)
            }
        }
        return NavAction.HandledUri(schemeController.schemeHandler, uri, extras)
    }

    /** The address whose route is looked up and handled. */
    fun schemeUri(data: Uri?): Uri? {
        var uri = data
        // Kakao links carry the app scheme target in their query
        if (uri?.authority == "kakaolink") {
            uri = Uri.parse("${SchemeRouter.SCHEME}://${uri.query}")
        }
        return uri
    }

    fun handleScheme(intent: Intent?, schemeController: NavigationRequest, initSplash: Observable<Unit>) {
        val isInAppEvent = intent?.getBooleanExtra("in_app_event", false) ?: false
        // An in-app event reuses the cached user when one exists and skips both the splash wait
        // and the open event. Any other intent reports the open event and waits for both the
        // session and the splash signal.
        val sessionSources = when {
            isInAppEvent -> listOf(UserSession.user?.let { Single.just(it) } ?: repository.initSession())
            else -> {
                Analytics.sendFcmOpenEvent(intent)
                listOf(repository.initSession(), Single.fromObservable(initSplash))
            }
        }

        // The zip combiner receives every source's value; filterIsInstance keeps only User values,
        // so the splash Unit is ignored and a missing user becomes null. A failure in any source
        // reruns getSchemeResult with a null user, and an error after that posts ToMainAction.
        disposables += Single.zip(sessionSources) { status -> status.filterIsInstance<User>().firstOrNull() }
            .map { user -> getSchemeResult(intent, schemeController, user) }
            .onErrorResumeNext { Single.just(getSchemeResult(intent, schemeController, null)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navAction -> _initStatus.value = navAction }) { _initStatus.value = NavAction.ToMainAction }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
