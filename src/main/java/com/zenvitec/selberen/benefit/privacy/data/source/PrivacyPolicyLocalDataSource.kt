package com.zenvitec.selberen.benefit.privacy.data.source

import android.content.SharedPreferences
import com.zenvitec.selberen.benefit.privacy.data.PrivacyPolicyUiState

/**
 * Keeps the user's consent and the last ui state read from the remote config in the SDK's
 * preference file, so both survive a restart. Until the remote config was read once the ui state
 * is UNKNOWN.
 */
class PrivacyPolicyLocalDataSource(
    private val sharedPreferences: SharedPreferences,
) : PrivacyPolicyDataSource {
    override fun isAccepted(): Boolean = sharedPreferences.getBoolean(KEY_ACCEPTED, false)

    override fun updateAcceptedStatus(accepted: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ACCEPTED, accepted).apply()
    }

    override fun getPrivacyPolicyUiState(): PrivacyPolicyUiState {
        val name = sharedPreferences.getString(KEY_UI_STATE, null) ?: return PrivacyPolicyUiState.UNKNOWN
        return PrivacyPolicyUiState.values().firstOrNull { it.name == name } ?: PrivacyPolicyUiState.UNKNOWN
    }

    override fun updatePrivacyPolicyUiState(state: PrivacyPolicyUiState) {
        sharedPreferences.edit().putString(KEY_UI_STATE, state.name).apply()
    }

    companion object {
        private const val KEY_ACCEPTED = "privacy_policy_accepted"
        private const val KEY_UI_STATE = "privacy_policy_ui_state"
    }
}
