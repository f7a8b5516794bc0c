package com.zenvitec.selberen.benefit.extauth.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase
import com.zenvitec.selberen.benefit.extauth.bi.ExtauthEventTracker
import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthAccountUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthProvidersUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SaveExternalAuthAccountIdUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SaveExternalAuthCurrentProviderUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SetExternalAuthViewClosedUsecase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The external login: loads the providers, waits while the user authenticates at the chosen
 * provider, then, back in the app, fetches the account and stores it with its provider.
 */
internal class ExternalAuthViewModel(
    private val resetSessionUseCase: ResetExternalAuthSessionUseCase,
    private val saveAccountIdUseCase: SaveExternalAuthAccountIdUseCase,
    private val getAccountUseCase: GetExternalAuthAccountUseCase,
    private val getProvidersUseCase: GetExternalAuthProvidersUseCase,
    private val saveCurrentProviderUseCase: SaveExternalAuthCurrentProviderUseCase,
    private val setViewClosedUseCase: SetExternalAuthViewClosedUsecase,
    val eventTracker: ExtauthEventTracker,
    private val setPointInfoUseCase: SetPointInfoUsecase,
) : ViewModel() {

    enum class ExternalAuthViewState {
        LOADING,
        LOGIN,
        WAITING_AUTHENTICATE_EXTAUTH,
        AUTHENTICATED,
        ERROR,
    }

    val authViewState = MutableLiveData(ExternalAuthViewState.LOADING)
    val providers = MutableLiveData<List<ExternalAuthProvider>>(emptyList())
    val disposables = CompositeDisposable()

    /** The provider the user chose; null before a choice. */
    var providerId: String? = null
        private set
    private var selectedProvider: ExternalAuthProvider? = null
    private var returnUrl: String = ""

    fun loadProviders(returnUrl: String) {
        this.returnUrl = returnUrl
        authViewState.value = ExternalAuthViewState.LOADING
        disposables.add(
            getProvidersUseCase.execute(returnUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    providers.value = it
                    authViewState.value = if (it.isEmpty()) ExternalAuthViewState.ERROR else ExternalAuthViewState.LOGIN
                }, {
                    BuzzLog.e(TAG, "loadProviders", it)
                    authViewState.value = ExternalAuthViewState.ERROR
                })
        )
    }

    /** The user leaves for the provider's login page (its authUrl). */
    fun selectProvider(provider: ExternalAuthProvider) {
        selectedProvider = provider
        providerId = provider.id
    }

    /** Back from the provider's login page: the session is in place, so the account can be read. */
    fun onComeback() {
        val provider = selectedProvider ?: return
        BuzzLog.d(TAG, "Valid return")
        eventTracker.trackEvent(providerId, ExtauthEventTracker.EventType.EXTAUTH, ExtauthEventTracker.EventName.COMEBACK)
        authViewState.value = ExternalAuthViewState.WAITING_AUTHENTICATE_EXTAUTH
        disposables.add(
            getAccountUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ account ->
                    saveAccountIdUseCase.execute(account.accountId)
                    saveCurrentProviderUseCase.execute(provider)
                    authViewState.value = ExternalAuthViewState.AUTHENTICATED
                }, {
                    BuzzLog.e(TAG, "authenticateToExternalAuthProvider", it)
                    authViewState.value = ExternalAuthViewState.ERROR
                })
        )
    }

    /** From the error view: starts over without the session of the failed attempt. */
    fun restartLogin() {
        resetSessionUseCase.execute()
        selectedProvider = null
        providerId = null
        loadProviders(returnUrl)
    }

    fun closeView() {
        setViewClosedUseCase.execute()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ExtAuthViewModel"
    }
}
