/*
 * Runs a privacy-policy consent bottom sheet as an intent-to-state loop. The view posts an Intent
 * through setIntent, and a forever observer on the intents LiveData reacts by calling the manager,
 * logging an analytics event and publishing a ViewState. A checkbox flag gates agreement. A
 * listener on the manager's grant use case closes the sheet when consent is accepted from
 * elsewhere. If the view model is cleared with no grant and no handled revoke, consent is revoked
 * and a disagree event is logged.
 */
package com.zenvitec.selberen.benefit.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenvitec.selberen.benefit.privacy.bi.PrivacyPolicyEventTracker
import com.zenvitec.selberen.benefit.privacy.bi.PrivacyPolicyEventTracker.EventName
import com.zenvitec.selberen.benefit.privacy.bi.PrivacyPolicyEventTracker.EventType

internal class PrivacyPolicyFragmentViewModel constructor(
    internal val privacyPolicyManager: PrivacyPolicyManager
) : ViewModel() {
    sealed class ViewState {
        object DestroyView : ViewState()
        object NoticeNeedToCheckBoxChecked : ViewState()
        object OpenPrivacyPolicyWebView : ViewState()
        class ToggleCheckbox(val checked: Boolean) : ViewState()
    }

    sealed class Intent {
        object ToggleCheckBox : Intent()
        object GrantPolicyConsent : Intent()
        object RevokePolicyConsent : Intent()
        object OpenPrivacyPolicyWebView : Intent()
    }

    private val intents = MutableLiveData<Intent>()

    private val intentObserver = Observer<Intent> { intent ->
        when (intent) {
            // Agreeing while the box is unchecked only sends NoticeNeedToCheckBoxChecked and
            // leaves consent untouched.
            Intent.GrantPolicyConsent -> {
                if (checkedPrivacyPolicyGrant.value == true) {
                    privacyPolicyManager.grantConsent()
                    eventTracker.trackEvent(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_AGREE)
                    mutableState.value = ViewState.DestroyView
                } else {
                    mutableState.value = ViewState.NoticeNeedToCheckBoxChecked
                }
            }
            Intent.RevokePolicyConsent -> {
                privacyPolicyManager.revokeConsent()
                eventTracker.trackEvent(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_DISAGREE)
                // Records the revoke so that onCleared does not revoke again or log a second
                // disagree event.
                revokeHandled = true
                mutableState.value = ViewState.DestroyView
            }
            Intent.ToggleCheckBox -> {
                // A null value counts as false, so the first toggle from an unset value gives
                // true.
                checkedPrivacyPolicyGrant.value = !(checkedPrivacyPolicyGrant.value ?: false)
            }
            Intent.OpenPrivacyPolicyWebView -> {
                mutableState.value = ViewState.OpenPrivacyPolicyWebView
                eventTracker.trackEvent(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_ENTER_WEBPAGE)
            }
        }
    }

    /**
     * Holds the latest screen command. LiveData replays its last value to new observers, so
     * onCreated resets it to null to keep an old command from reaching a new view.
     */
    internal val mutableState = MutableLiveData<ViewState>()
    internal val checkedPrivacyPolicyGrant = MutableLiveData(false)
    internal var revokeHandled = false
    internal val eventTracker: PrivacyPolicyEventTracker = PrivacyPolicyEventTracker()

    fun onCreated() {
        mutableState.value = null
    }

    fun getState(): LiveData<ViewState> {
        return mutableState
    }

    fun isCheckedPrivacyPolicyGrant(): LiveData<Boolean> = checkedPrivacyPolicyGrant

    fun setIntent(intent: Intent) {
        intents.value = intent
    }

    override fun onCleared() {
        super.onCleared()
        intents.removeObserver(intentObserver)
        // Runs only when consent is still not granted and no RevokePolicyConsent intent was
        // handled. The user is then treated as having declined.
        if (!privacyPolicyManager.isConsentGranted() && !revokeHandled) {
            privacyPolicyManager.revokeConsent()
            eventTracker.trackEvent(EventType.BOTTOMSHEET_CLICK, EventName.PRIVACY_POLICY_CONSENT_DISAGREE)
            revokeHandled = true
            mutableState.value = ViewState.DestroyView
        }
        privacyPolicyManager.getPrivacyPolicyGrantUseCase().unregisterPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
    }

    private fun onPrivacyPolicyGrantUpdated(accepted: Boolean) {
        if (accepted) {
            // After the first acceptance the listener unregisters itself, so later updates cannot
            // send DestroyView again. A false update is ignored.
            privacyPolicyManager.getPrivacyPolicyGrantUseCase().unregisterPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
            mutableState.value = ViewState.DestroyView
        }
    }

    private val privacyPolicyGrantListener = object : PrivacyPolicyEventListener {
        override fun onUpdated(accepted: Boolean) {
            onPrivacyPolicyGrantUpdated(accepted)
        }
    }

    /**
     * This block must stay after the observer and listener declarations, because property
     * initializers and init blocks run in source order. Placed earlier, it would register a
     * listener that is still null. It also logs the show event once for each view model.
     */
    init {
        intents.observeForever(intentObserver)
        privacyPolicyManager.getPrivacyPolicyGrantUseCase().registerPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
        eventTracker.trackEvent(EventType.BOTTOMSHEET_SHOW, EventName.PRIVACY_POLICY_CONSENT)
    }
}
