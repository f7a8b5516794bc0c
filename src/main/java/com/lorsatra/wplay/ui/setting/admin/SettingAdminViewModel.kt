/*
 * Backs the admin settings screen by holding each admin flag in LiveData, plus the registration id
 * in a StateFlow, and keeping them in step with the SettingAdminContract use case. On creation it
 * loads the current values once. Each tap launches a coroutine that calls the matching toggle or
 * reset and writes the returned state back. The tapped item is also published as an Event2. Switch
 * changes handle the cast beta item directly and pass every other item to the tap handler.
 */
package com.lorsatra.wplay.ui.setting.admin

import ads.usecase.DeleteAllAdsUseCase
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.Event2
import app.settings.SettingItemClickListener
import app.settings.SettingSwitchListener
import app.settings.SettingsMenuItem
import app.settings.admin.SettingAdminContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingAdminViewModel @Inject constructor(
    application: Application,
    private val settingUseCase: SettingAdminContract,
    private val deleteAllAdsUseCase: DeleteAllAdsUseCase,
): AndroidViewModel(application), SettingItemClickListener, SettingSwitchListener {
    /**
     * Every tapped item is posted here, including reset items and items with no branch in the
     * when, so the screen can react to any tap.
     */
    private val mutableSettingItemTypeClickAction = MutableLiveData<Event2<SettingsMenuItem>>()
    override val settingItemTypeClickAction: LiveData<Event2<SettingsMenuItem>> = mutableSettingItemTypeClickAction

    private val mutableDeliberationTest = MutableLiveData(false)
    val checkedDeliberationTest: LiveData<Boolean> = mutableDeliberationTest

    private val mutableShowLogger = MutableLiveData(false)
    val showLogger: LiveData<Boolean> = mutableShowLogger

    /**
     * Holds an empty string until the init coroutine loads the real id, so collectors see that
     * blank value first.
     */
    private val mutableRegistrationId = MutableStateFlow("")
    val registrationId = mutableRegistrationId.asStateFlow()

    private val mutableCastBeta = MutableLiveData(false)
    val checkedCastBeta: LiveData<Boolean> = mutableCastBeta

    private val mutableDebugWebView = MutableLiveData(false)
    val checkedDebugWebView: LiveData<Boolean> = mutableDebugWebView

    private val mutablePlayerLicenseProxy = MutableLiveData(false)
    val checkedPlayerLicenseProxy: LiveData<Boolean> = mutablePlayerLicenseProxy


    /**
     * All fields keep their defaults (false or an empty string) until initSettingAdminPage returns
     * inside this coroutine.
     */
    init {
        viewModelScope.launch {
            settingUseCase.initSettingAdminPage().also {
                mutableDeliberationTest.value = it.deliberationTest
                mutableRegistrationId.value = it.registrationId
                mutableCastBeta.value = it.castBeta
                mutableDebugWebView.value = it.debugWebView
                mutableShowLogger.value = it.showLogger
                mutablePlayerLicenseProxy.value = it.usePlayerLicenseProxy
            }
        }
    }

    override fun onClickSettingItem(settingItemType: SettingsMenuItem): Boolean {
        viewModelScope.launch {
            when (settingItemType) {
                SettingsMenuItem.DELIBERATION -> {
                    // A failed toggle result becomes false, so the item shows as off rather than
                    // keeping its previous value.
                    mutableDeliberationTest.value = settingUseCase.toggleDeliberationTestUseCase()
                        .getOrNull()
                        ?: false
                }
                SettingsMenuItem.WEBVIEW_DEBUG -> mutableDebugWebView.value =
                    settingUseCase.toggleWebViewDebugUseCase()
                        .getOrNull()
                        ?: false
                SettingsMenuItem.RESET_WELCOME_DA -> deleteAllAdsUseCase()
                SettingsMenuItem.RESET_TOOLTIP -> settingUseCase.resetToolTip()
                SettingsMenuItem.LOGGER_VIEW -> mutableShowLogger.value =
                    settingUseCase.toggleShowLogger()
                        .getOrNull()
                        ?: false
                // The result of togglePlayerLicenseProxy is assigned as returned, without the
                // getOrNull and false fallback used by the other toggles.
                SettingsMenuItem.PLAYER_LICENSE_PROXY -> mutablePlayerLicenseProxy.value =
                    settingUseCase.togglePlayerLicenseProxy()
                else -> {}
            }
        }

        // This runs without waiting for the launched work, so the click event does not depend on
        // the toggle or reset finishing.
        mutableSettingItemTypeClickAction.value = Event2(settingItemType)
        // Returns false for every item.
        return false
    }

    override fun onSwitchSettingItem(
        settingItemType: SettingsMenuItem,
        check: Boolean,
    ) {
        // The check value is not read: CAST_BETA flips through its use case whatever the switch
        // shows, and other items go through onClickSettingItem, which also posts a click event.
        when (settingItemType) {
            SettingsMenuItem.CAST_BETA -> viewModelScope.launch {
                mutableCastBeta.value = settingUseCase.toggleCastBetaUseCase()
                    .getOrNull()
                    ?: false
            }
            else -> onClickSettingItem(settingItemType)
        }

    }
}
