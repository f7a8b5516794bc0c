/*
 * Builds the list of social login providers the user can link and marks which ones are already
 * connected. It also toggles a provider's link and reports the result. loadConnectedSnsInfo fills
 * snsItems. toggleConnectSnsUseCase reads the row's serverKnownName and connected flag from
 * snsItems, so it does nothing until a load has succeeded. Clicks and switch changes both write
 * mutableSettingItemType, which feeds settingItemTypeClickAction (each value wrapped in Event) and
 * currentSnsPlatform. A failed toggle posts an errorToast and marks the row as not connected.
 */
package com.lorsatra.wplay.ui.setting.account.sns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import auth3.SocialLoginProvider
import login.broker.BaseLoginBroker
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.model.SnsProfile
import common.ConnectSnsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2 as Event
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.login.getPlatformName
import app.settings.SettingItemClickListener
import app.settings.SettingSwitchListener
import app.settings.SettingsMenuItem
import io.reactivex.Observable
import app.setting.sns.SettingSnsUseCases
import javax.inject.Inject

@HiltViewModel
class SettingSnsViewModel @Inject constructor(
    private val settingUseCases: SettingSnsUseCases,
) : ViewModel(), SettingItemClickListener, SettingSwitchListener {

    /**
     * Holds the server names of the accounts already linked, as of the last successful load. It is
     * null before that.
     */
    private var snsConnects: List<String>? = null

    private val mutableSnsItems = MutableLiveData<List<ConnectSnsItem>>()
    val snsItems: LiveData<List<ConnectSnsItem>> = mutableSnsItems

    private val mutableSettingItemType = MutableLiveData<SettingsMenuItem>()
    override val settingItemTypeClickAction: LiveData<Event<SettingsMenuItem>> =
        mutableSettingItemType.map { Event(it) }

    val currentSnsPlatform: LiveData<SettingsMenuItem> =
        mutableSettingItemType.map {
            it
        }

    private val mutableErrorToast = MutableLiveData<Event<String>>()
    val errorToast: LiveData<Event<String>>
        get() = mutableErrorToast

    fun loadConnectedSnsInfo() {
        viewModelScope.launch {
            settingUseCases.getUserRegionSnsModels().onSuccess {
                snsConnects = it.snsConnects
                // The list is rebuilt from scratch on each successful load and replaces the
                // previous value as a whole.
                mutableSnsItems.value = arrayListOf<ConnectSnsItem>().apply {
                    it.snsLoginOptions.forEach { snsLoginOption ->
                        val type = when (snsLoginOption) {
                            SocialLoginProvider.Kakao -> SettingsMenuItem.CONNECT_KAKAO
                            SocialLoginProvider.Line -> SettingsMenuItem.CONNECT_LINE
                            SocialLoginProvider.Google -> SettingsMenuItem.CONNECT_GOOGLE
                            SocialLoginProvider.Apple -> SettingsMenuItem.CONNECT_APPLE
                            SocialLoginProvider.X -> SettingsMenuItem.CONNECT_X
                            else -> null
                        } ?: return@forEach
                        val titleFormat = FormatString(
                            R.string.all_sns_account_connect_format,
                            arrayOf(FormatString(snsLoginOption.getPlatformName())),
                        )
                        // A row counts as connected when its serverKnownName is in snsConnects. A
                        // null snsConnects leaves every row unconnected.
                        val connected = snsConnects?.contains(snsLoginOption.serverKnownName) ?: false
                        this.add(
                            ConnectSnsItem(
                                type = type,
                                serverKnownName = snsLoginOption.serverKnownName,
                                title = titleFormat,
                                connected = connected,
                            ),
                        )
                    }
                }
            }.onFailure {
                // A failed load is only logged. snsItems keeps its previous value, or stays unset
                // if nothing has loaded yet.
                Logger2.e(it)
            }
        }
    }

    /**
     * Records the clicked type, which both mapped LiveData fields pick up, and returns false.
     */
    override fun onClickSettingItem(settingItemType: SettingsMenuItem) = false.also {
        mutableSettingItemType.value = settingItemType
    }

    override fun onSwitchSettingItem(
        settingItemType: SettingsMenuItem,
        check: Boolean,
    ) {
        // The new switch state `check` is not used. A switch change is reported exactly like a
        // click.
        onClickSettingItem(settingItemType = settingItemType)
    }

    fun toggleConnectSnsUseCase(
        settingItemType: SettingsMenuItem,
        loginBroker: BaseLoginBroker,
        snsProfileObservable: Observable<SnsProfile>? = null,
    ) {
        // Returns without doing anything if the list is not loaded or has no row of this type.
        val serverKnownName = mutableSnsItems.value?.find { it.type == settingItemType }?.serverKnownName ?: return
        // Passes the current state so the use case knows whether to connect or disconnect.
        val isSnsConnected = mutableSnsItems.value?.find { it.type == settingItemType }?.connected ?: false
        viewModelScope.launch {
            settingUseCases.toggleConnectSnsUseCase(
                serverKnownName = serverKnownName,
                loginBroker = loginBroker,
                isConnected = isSnsConnected,
                snsProfileObservable = snsProfileObservable,
            ).collect { result ->
                // The first result ends the launched job, which stops the collection.
                result.onSuccess { connected ->
                    setConnectSnsModels(settingItemType, connected)
                    cancel()
                }
                result.onFailure { throwable ->
                    mutableErrorToast.value = Event(throwable.message ?: "")
                    // The row is set to not connected whatever its state was before. For example,
                    // a connected row whose disconnect fails is shown as not connected.
                    setConnectSnsModels(settingItemType, false)
                    cancel()
                }
            }
        }
    }

    private fun setConnectSnsModels(settingItemType: SettingsMenuItem, connected: Boolean) {
        // Emits a new list in which only the row of the matching type is copied with the new flag.
        // If the list was never loaded, it stays null.
        mutableSnsItems.value = mutableSnsItems.value?.map {
            when (it.type) {
                settingItemType -> it.copy(
                    connected = connected,
                )
                else -> it
            }
        }
    }
}
