package com.lorsatra.wplay.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsEventSender
import app.callback3.SuspendStringProvider
import app.callback4.UserAction2
import app.di.viewmodel.LoginErrorListener
import app.di.viewmodel.SessionCallbacks
import app.login2.LoginEventSender
import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.user.conversion.AuthEntryType
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.wplay.helpers.RemoteRequestHelper
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.model.SnsProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import login.broker.BaseLoginBroker
import session.SessionManager
import javax.inject.Inject

/**
 * Holds the input of the sign-up / login pages shared by CreateSessionFragment2 and the
 * CreateSessionFragment pages it shows; the page list follows the entry type.
 */
@HiltViewModel
class CreateSessionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val loadAutoCompleteEmailUseCase: SuspendStringProvider,
    val onUserUpdatedUseCase: UserAction2,
    val statsController: AnalyticsTracker,
    val sessionManager: SessionManager,
    val singularEventSender: AnalyticsEventSender,
) : ViewModel() {

    private val _email = MutableLiveData<String?>()
    val email: LiveData<String?> get() = _email

    private val _name = MutableLiveData<String?>()
    val name: LiveData<String?> get() = _name

    private val _password = MutableLiveData<String?>()
    val password: LiveData<String?> get() = _password

    private val _typePages = MutableLiveData<List<CreateSessionType>>()
    val typePages: LiveData<List<CreateSessionType>> get() = _typePages

    private val _currentPage = MutableLiveData<Int>()
    val currentPage: LiveData<Int> get() = _currentPage

    // The type id of the page last shown, which CreateSessionFragment2 takes as its form.
    private val _shownPage = MutableLiveData<Long>()
    val shownPage: LiveData<Long> get() = _shownPage

    val currentPosition: Int
        get() = _currentPage.value ?: 0

    var snsProfile: SnsProfile? = null
        private set

    val signUpSuccessEvent = MutableLiveData<User>()
    val signUpSuccess: LiveData<User> get() = signUpSuccessEvent

    val loginSuccessByEmailEvent = MutableLiveData<LoginResponse>()
    val loginSuccessByEmail: LiveData<LoginResponse> get() = loginSuccessByEmailEvent

    // Set while a request runs; the result handlers clear them.
    var signUpDisposable: Disposable? = null
    var loginDisposable: Disposable? = null

    fun updateEmail(email: String?) {
        _email.value = email
    }

    fun updateName(name: String?) {
        _name.value = name
    }

    fun updatePassword(password: String?) {
        _password.value = password
    }

    /**
     * Seeds the page list for the entry: sign-up asks email, name and password; a third-party
     * profile without an account asks the password of the email account to connect; otherwise
     * email and password for login. The profile's email and name prefill the fields.
     */
    fun setInitialData(flowContext: AuthEntryType?, snsProfile: SnsProfile?) {
        this.snsProfile = snsProfile
        snsProfile?.email?.let { updateEmail(it) }
        snsProfile?.userName?.let { updateName(it) }
        _typePages.value = when {
            flowContext == AuthEntryType.SignUp -> listOf(
                CreateSessionType.SignUpEmail(),
                CreateSessionType.SignUpName(),
                CreateSessionType.SignUpPassword()
            )
            snsProfile != null -> listOf(
                CreateSessionType.Connect3rdParty(serviceName = snsProfile.serviceName)
            )
            else -> listOf(
                CreateSessionType.LoginEmail(),
                CreateSessionType.LoginPassword()
            )
        }
        _currentPage.value = 0
    }

    /**
     * Called by a page when it is shown; moves the position to the page of that type id.
     */
    fun updateCurrentPage(id: Long) {
        _shownPage.value = id
        val index = _typePages.value?.indexOfFirst { it.id == id } ?: -1
        if (index >= 0 && index != currentPosition) {
            _currentPage.value = index
        }
    }

    /**
     * Moves to the page of [type]. A type that the entry type's pages do not hold (the login or
     * account-connect page a taken email leads to) takes the place of the pages after the current one.
     */
    fun nextType(type: CreateSessionType) {
        val pages = _typePages.value.orEmpty()
        val index = pages.indexOfFirst { it.id == type.id }
        if (index >= 0) {
            _currentPage.value = index
            return
        }
        val position = currentPosition
        _typePages.value = pages.take(position + 1) + type
        _currentPage.value = position + 1
    }

    fun toPrevPage() {
        if (currentPosition > 0) {
            _currentPage.value = currentPosition - 1
        }
    }

    /**
     * Signs in with the e-mail address and password of the pages (the login page, or the account a
     * third-party profile connects to: SessionCallbacks 2 connects it); the session and its user are
     * kept, the group's members read when it has a group, and the response reaches loginSuccessByEmail.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestLogin(activity: Activity, referrer: String?) {
        val params = mapOf("email" to email.value.orEmpty(), "password" to password.value.orEmpty(), "store_type" to "google_play")
        loginDisposable = Observable.create<Any?> { emitter ->
            ApiRequestBuilder<LoginResponse>(ApiEndpoint.EMAIL_LOGIN)
                .withParams(params)
                .responseTo { _, response ->
                    sessionManager.storeWatchaSessionInLocalStorage()
                    onUserUpdatedUseCase.invoke(UserMapper.toDto(response.user))
                    emitter.onNext(response)
                    emitter.onComplete()
                }
                .setErrorCallback(LoginErrorListener(emitter, 1))
                .request()
        }
            .flatMap { response ->
                response as LoginResponse
                if (response.hasNaiveGroup()) RemoteRequestHelper.getGroupMembers(activity).map { response } else Observable.just(response)
            }
            .flatMap { SessionCallbacks(this, 2).invoke(it) as Observable<LoginResponse> }
            .doOnNext { LoginEventSender(singularEventSender).sendSuccessEvent(activity, referrer) }
            .subscribe({ SessionCallbacks(this, 3).invoke(it) }, { SessionCallbacks(this, 4).invoke(it) })
    }

    /**
     * Ends the third-party sessions opened for this flow; an email-only flow opened none.
     */
    fun closeSnsSession(context: Context) {
        if (snsProfile != null) {
            BaseLoginBroker.closeSessions(context)
        }
    }

    override fun onCleared() {
        signUpDisposable?.dispose()
        loginDisposable?.dispose()
        super.onCleared()
    }
}
