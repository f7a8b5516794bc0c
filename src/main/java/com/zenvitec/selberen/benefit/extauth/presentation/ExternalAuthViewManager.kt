package com.zenvitec.selberen.benefit.extauth.presentation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.dagger.base.Injection
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitProviderKey
import com.zenvitec.selberen.benefit.extauth.di.ExtauthComponentProvider
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthAccountAuthorizationStateUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthViewClosedObservableUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthAccountIdUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthCurrentProviderUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The external login of one unit: whether a user is logged in with a provider, showing the login
 * view and telling when it closes, and logging out when the provider no longer grants the account.
 */
class ExternalAuthViewManager(context: Context, private val unitId: String) {
    private val contextRef = WeakReference(context)

    @Inject
    internal lateinit var loadExternalAuthAccountIdUseCase: LoadExternalAuthAccountIdUseCase

    @Inject
    internal lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase

    @Inject
    internal lateinit var getExternalAuthAccountAuthorizationStateUseCase: GetExternalAuthAccountAuthorizationStateUseCase

    @Inject
    internal lateinit var provideResetExternalAuthSessionUsecase: ResetExternalAuthSessionUseCase

    @Inject
    internal lateinit var resetExternalAuthAccountIdUseCase: ResetExternalAuthAccountIdUseCase

    @Inject
    internal lateinit var resetExternalAuthCurrentProviderUseCase: ResetExternalAuthCurrentProviderUseCase

    @Inject
    lateinit var getExternalAuthViewClosedObservableUseCase: GetExternalAuthViewClosedObservableUseCase

    /** The subscription to the login view's closed event; disposed once the event came. */
    @JvmField
    var c: Disposable? = null

    private var revocationCheck: Disposable? = null

    init {
        (Injection.providerMap[SelbeRenBenefitProviderKey.providerKey] as ExtauthComponentProvider)
            .extauthComponent.inject(this)
    }

    /** Logged in means a provider is saved and an account id is stored for it. */
    fun isLoggedIn(): Boolean =
        loadExternalAuthCurrentProviderUseCase.execute() != null &&
            loadExternalAuthAccountIdUseCase.execute().isNotEmpty()

    /**
     * Asks the server whether the current provider still grants the account; if not, the stored
     * session, account id and provider are cleared. Network errors change nothing.
     */
    fun executeAccountRevocationCheck() {
        val provider = loadExternalAuthCurrentProviderUseCase.execute() ?: return
        revocationCheck?.dispose()
        revocationCheck = getExternalAuthAccountAuthorizationStateUseCase.execute(provider.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                if (!state.granted) {
                    BuzzLog.d(TAG, "account authorization is revoked: ${state.message}")
                    logout()
                }
            }, { e -> BuzzLog.e(TAG, "executeAccountRevocationCheck", e) })
    }

    /**
     * Shows the login view over the activity of the context; onClosed runs on the main thread once
     * the view is closed, whether or not the user logged in.
     */
    fun launchLoginView(onClosed: () -> Unit) {
        val activity = contextRef.get() as? FragmentActivity
        if (activity == null) {
            BuzzLog.d(TAG, "launchLoginView needs a FragmentActivity context")
            return
        }
        c?.dispose()
        c = getExternalAuthViewClosedObservableUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                BuzzLog.d(TAG, "AuthView is detected closed")
                c?.dispose()
                onClosed()
            }, { e -> BuzzLog.e(TAG, "launchLoginView", e) })
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ExternalAuthFragment.newInstance(unitId))
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun logout() {
        provideResetExternalAuthSessionUsecase.execute()
        resetExternalAuthAccountIdUseCase.execute()
        resetExternalAuthCurrentProviderUseCase.execute()
    }

    companion object {
        private const val TAG = "ExtAuthViewManager"
    }
}
