package com.zenvitec.selberen.benefit.privacy

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheet
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

/**
 * Gate for ad allocation: ads may be allocated when the privacy policy UI is not required for this
 * app, or when the user has granted consent.
 */
class PrivacyPolicyManager(
    private val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
    private val privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
) {
    fun getPrivacyPolicyGrantUseCase() = privacyPolicyGrantUseCase

    fun getPrivacyPolicyUiUseCase() = privacyPolicyUiUseCase

    /**
     * True unless the consent UI is to be shown and the user has not granted consent yet. An
     * unknown ui state (remote config not read) counts as required, so nothing is allocated early.
     */
    fun canAllocateAd(): Boolean =
        privacyPolicyUiUseCase.privacyPolicyUiState == PrivacyPolicyUiState.INVISIBLE || isConsentGranted()

    fun isConsentGranted(): Boolean = privacyPolicyGrantUseCase.isAccepted

    /** Stores the consent and notifies the registered PrivacyPolicyEventListeners. */
    fun grantConsent() {
        privacyPolicyGrantUseCase.updateAcceptedStatus(true)
    }

    fun revokeConsent() {
        privacyPolicyGrantUseCase.updateAcceptedStatus(false)
    }

    /**
     * Opens the consent bottom sheet unless ads can already be allocated, in which case the
     * listener is told right away that consent stands. Otherwise the listener hears the next
     * consent update (the sheet's grant, or its revoke when closed without one) and is then dropped.
     */
    fun showConsentUI(context: Context, listener: PrivacyPolicyEventListener) {
        if (canAllocateAd()) {
            listener.onUpdated(true)
            return
        }

        privacyPolicyGrantUseCase.registerPrivacyPolicyUpdateListener(object : PrivacyPolicyEventListener {
            override fun onUpdated(accepted: Boolean) {
                privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(this)
                listener.onUpdated(accepted)
            }
        })
        ZenvitecBottomSheet.startActivity(context, PrivacyPolicyFragmentProvider::class.java, Bundle())
    }

    /** Builds the consent fragment shown in the bottom sheet. */
    class PrivacyPolicyFragmentProvider : ZenvitecBottomSheetFragmentProvider {
        override fun getFragment(context: Context, args: Bundle?): Fragment = PrivacyPolicyFragment()
    }
}
