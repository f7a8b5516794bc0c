/*
 * Runs social-provider logins for the login options screen and publishes each outcome through
 * LiveData. tryLogin only reports the attempt. loginBySns maps the provider and subscribes to the
 * login stream. On success it emits the response with the provider name, passes the mapped user to
 * the update use case and sends a success event; on error it emits the error unchanged.
 * Subscriptions are collected so onCleared can dispose of them.
 */
package app.login

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback4.UserAction2
import app.event.Event2
import app.login2.LoginEventSender
import app.mapper2.UserMapper
import app.extensions.onMain
import auth3.SocialLoginProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import login.SnsLoginController
import loginoption.LoginOptionMapper

class LoginOptionsViewModel(
    private val snsLoginUseCase: SnsLoginController,
    private val onUserUpdatedUseCase: UserAction2,
    private val loginEventSender: LoginEventSender
) : ViewModel() {
    /**
     * Created on first use; it holds every login subscription so that none outlives the ViewModel.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private val mutableLoginSuccess = MutableLiveData<Event2<LoginSuccessModel>>()

    private val mutableLoginFail = MutableLiveData<Event2<Throwable>>()

    val loginSuccess: LiveData<Event2<LoginSuccessModel>>
        get() = mutableLoginSuccess

    val loginFail: LiveData<Event2<Throwable>>
        get() = mutableLoginFail


    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun tryLogin(option: SocialLoginProvider) {
        loginEventSender.sendTryEvent(option.serverKnownName)
    }

    fun loginBySns(option: SocialLoginProvider, activity: Activity, referrer: String?) {
        viewModelScope.launch {
            // The controller works with this internally defined option, and its name also becomes
            // brokerName in the success model below.
            val internallyDefinedOption = LoginOptionMapper.INSTANCE.getByLoginOption(option)

            snsLoginUseCase.login(internallyDefinedOption)
                .onMain()
                .subscribe({ response ->
                    mutableLoginSuccess.value = Event2(
                        LoginSuccessModel(
                            loginResponse = response,
                            brokerName = internallyDefinedOption.name,
                        )
                    )
                    // This runs only after the success event has been set on the LiveData, so
                    // observers get the response before the user update and the success event are
                    // sent.
                    val dto = UserMapper.toDto(response.user)
                    onUserUpdatedUseCase(dto)
                    loginEventSender.sendSuccessEvent(activity, referrer)
                }, { e ->
                    mutableLoginFail.value = Event2(e)
                })
                .addTo(disposables)
        }
    }
}
