/*
 * Holds the player settings state for the screen and changes it through the injected
 * SettingPlayerActions. On creation it loads all four values once in a coroutine. Until that
 * finishes, the three switch states read false and disableSubtitleSetting has no value. Each click
 * or switch change runs the matching toggle in a coroutine and stores the value the use case
 * returns. It also publishes the clicked item at once as an event, which the screen uses for
 * navigation.
 */
package com.lorsatra.wplay.ui.setting.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.setting.player.SettingPlayerActions
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.settings.SettingItemClickListener
import app.settings.SettingSwitchListener
import app.settings.SettingsMenuItem

@HiltViewModel
class SettingPlayerViewModel @Inject constructor(
    application: Application,
    private val settingPlayerContract: SettingPlayerActions,
) : AndroidViewModel(application), SettingItemClickListener, SettingSwitchListener {

    /**
     * Starts at false so observers have a value before the load in init completes.
     */
    private val autoEpisodeContinueState = MutableLiveData(false)
    val checkedAutoEpisodeContinue: LiveData<Boolean> = autoEpisodeContinueState

    private val autoSkipState = MutableLiveData(false)
    val checkedAutoSkip: LiveData<Boolean> = autoSkipState

    private val showQuotesState = MutableLiveData(false)
    val checkedShowQuotes: LiveData<Boolean> = showQuotesState

    private val settingItemTypeClickActionState = MutableLiveData<Event2<SettingsMenuItem>>()
    override val settingItemTypeClickAction: LiveData<Event2<SettingsMenuItem>> =
        settingItemTypeClickActionState

    private val disableSubtitleSettingState = MutableLiveData<Boolean>()
    val disableSubtitleSetting: LiveData<Boolean> = disableSubtitleSettingState

    init {
        viewModelScope.launch {
            val settingPlayerStatusModel = settingPlayerContract.initSettingPlayerPage()
            autoEpisodeContinueState.value = settingPlayerStatusModel.autoContinueEpisode
            autoSkipState.value = settingPlayerStatusModel.autoSkip
            showQuotesState.value = settingPlayerStatusModel.showQuotes
            disableSubtitleSettingState.value = settingPlayerStatusModel.disableSubtitleSetting
        }
    }

    /**
     * The toggle is launched in a coroutine, and the click event is set right after the launch, so
     * the event does not wait for the new value. Items with no branch, such as SUBTITLE_SIZE, only
     * emit the event. The method always returns false.
     */
    override fun onClickSettingItem(settingItemType: SettingsMenuItem): Boolean {
        viewModelScope.launch {
            // A failed toggle keeps the switch at its current value
            when (settingItemType) {
                SettingsMenuItem.AUTO_EPISODE_CONTINUE -> {
                    autoEpisodeContinueState.value =
                        settingPlayerContract.toggleAutoContinueEpisodeUseCase().getOrNull()
                            ?: autoEpisodeContinueState.value ?: false
                }
                SettingsMenuItem.AUTO_OPENING_SKIP -> {
                    autoSkipState.value =
                        settingPlayerContract.toggleAutoSkipUseCase().getOrNull()
                            ?: autoSkipState.value ?: false
                }
                SettingsMenuItem.SHOW_QUOTES -> {
                    showQuotesState.value =
                        settingPlayerContract.toggleShowQuotesUseCase().getOrNull()
                            ?: showQuotesState.value ?: false
                }
                else -> {}
            }
        }
        settingItemTypeClickActionState.value = Event2(settingItemType)
        return false
    }

    /**
     * The check argument is not read. The new value comes from the toggle use case, so a switch
     * change behaves exactly like a row click, and the click event is emitted as well.
     */
    override fun onSwitchSettingItem(settingItemType: SettingsMenuItem, check: Boolean) {
        onClickSettingItem(settingItemType)
    }
}
