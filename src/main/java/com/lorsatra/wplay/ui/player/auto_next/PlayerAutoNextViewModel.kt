/*
 * Holds the auto-next overlay's state as pairs of private MutableLiveData and public read-only
 * LiveData, each changed by its own setter. The setters use LiveData's value setter, which must
 * run on the main thread. Only setPlayerType derives a value; every other setter stores its
 * argument as given. showThumbnail and timerSec start with values, so their observers fire at
 * once. The remaining fields stay unset until their first write.
 */
package com.lorsatra.wplay.ui.player.auto_next

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.show.model.ShowAction
import app.show.model.ShowFilter
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.party.interact.hasPlaybackControlPermission
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlayerAutoNextViewModel @Inject constructor() : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    fun setTitle(title: String) {
        _title.value = title
    }

    private val _thumbnailUrl = MutableLiveData<String?>()
    val thumbnailUrl: LiveData<String?> = _thumbnailUrl
    fun setThumbnailUrl(url: String?) {
        _thumbnailUrl.value = url
    }

    private val _showThumbnail = MutableLiveData(false)
    val showThumbnail: LiveData<Boolean> = _showThumbnail
    fun setShowThumbnail(show: Boolean) {
        _showThumbnail.value = show
    }

    /**
     * -1 is the same value cancelAutoNextTimer writes, so a fresh view model and a cancelled timer
     * look alike.
     */
    private val _timerSec = MutableLiveData(-1)
    val timerSec: LiveData<Int> = _timerSec
    fun setTimerSec(timerSec: Int) {
        _timerSec.value = timerSec
    }

    private val _uiState = MutableLiveData<ShowAction>()
    val uiState: LiveData<ShowAction> = _uiState
    fun setPlayerType(playerType: PlayerType) {
        // Example: a party player with playback control gets Show(WithOutEpisodeInfo), a party
        // player without control gets Empty, and any non-party player gets Show(All), whatever its
        // permission.
        val actionShow = when {
            playerType.isParty() && playerType.hasPlaybackControlPermission() -> ShowAction.Show(ShowFilter.WithOutEpisodeInfo)
            // Once the first branch fails, this condition reduces to isParty().
            playerType.isParty() && playerType.hasPlaybackControlPermission().not() -> ShowAction.Empty
            else -> ShowAction.Show(ShowFilter.All)
        }
        _uiState.value = actionShow
    }

    private val _screenState = MutableLiveData<PlayerScreenState>()
    val screenState: LiveData<PlayerScreenState> = _screenState
    fun setScreenState(screenState: PlayerScreenState) {
        _screenState.value = screenState
    }

    private val _showableState = MutableLiveData<Boolean>()
    val showableState: LiveData<Boolean> = _showableState
    fun setShowableState(showable: Boolean) {
        _showableState.value = showable
    }

    /**
     * Kept apart from showableState; the fragment's showAutoNextView only sets this to true while
     * showableState is true.
     */
    private val _visibleState = MutableLiveData<Boolean>()
    val visibleState: LiveData<Boolean> = _visibleState
    fun setVisibleState(visible: Boolean) {
        _visibleState.value = visible
    }

    companion object {
        const val KEY_THUMBNAIL_URL = "thumbnailUrl"
        const val KEY_TITLE = "title"
    }
}
