/*
 * Adapts the PlayerControl interface onto a GarteFenManager cast session and exposes the session's
 * state to the UI as LiveData. Commands pass straight through to the manager. Only
 * loadVideoContent and showDeviceName also update LiveData here. Player events reported by the
 * manager are posted to playerEventMutable and wrapped in Event objects on the way out.
 */
package app.cast

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.event.Event2 as Event
import app.player.error.ContentLoadEntity
import com.lorsatra.wplay.player_core.PlayerEvent
import kotlin.time.Duration

/**
 * Owns the GarteFenManager, so the cast session survives configuration changes and ends in
 * onCleared.
 */
class PlayerViewModel(application: Application) : AndroidViewModel(application), PlayerControl {
    /**
     * The callbacks use postValue, so GarteFenManager may call them from any thread. The
     * LiveData fields below are initialized after this line, so a callback fired during this
     * constructor would find them null.
     */
    private val castManager = GarteFenManager(
        application,
        { viewModelScope },
        { playerEventMutable.postValue(it) },
    )

    private val posterLiveData = MutableLiveData<String?>()
    val poster: LiveData<String?> = posterLiveData

    val deviceName = castManager.deviceName

    private val playerEventMutable = MutableLiveData<PlayerEvent>()
    /**
     * map observes playerEventMutable only while playerEvent has an active observer. Because
     * postValue keeps only the latest pending value, events posted in quick succession from
     * another thread may reach observers as just the last one.
     */
    val playerEvent: LiveData<Event<PlayerEvent>> = playerEventMutable.map { Event(it) }

    private val showDeviceNameMutable = MutableLiveData<Boolean>()
    val showDeviceName: LiveData<Boolean> = showDeviceNameMutable

    override fun onCleared() {
        super.onCleared()
        castManager.onDestroy()
    }

    override fun loadVideoContent(loadEntity: ContentLoadEntity) {
        castManager.loadVideoContent(loadEntity)
        // The cast runs after the manager has already been given the entity, so any
        // ContentLoadEntity that is not a CastLoadEntity throws here after the load was handed
        // off. postValue delivers the poster on a later main-thread pass.
        posterLiveData.postValue((loadEntity as CastLoadEntity).poster)
    }

    override fun setPlaySpeed(speed: Float) = castManager.setPlaySpeed(speed)

    override fun setScale(scaleFactor: Float, inScale: Boolean) = castManager.setScale(scaleFactor, inScale)

    override fun seekTo(position: Duration) = castManager.seekTo(position)
    override fun seekBy(sec: Duration) = castManager.seekBy(sec)
    override fun getCurrentPosition() = castManager.getCurrentPosition()

    override fun setVideoQualityAuto() = castManager.setVideoQualityAuto()

    override fun setVideoQualityLowest() = castManager.setVideoQualityLowest()

    override fun getCurrentAudioOption() = castManager.getCurrentAudioOption()

    override fun changeAudioOption(audioIndex: Int) = castManager.changeAudioOption(audioIndex)

    override fun getAudioOptions() = castManager.getAudioOptions()

    override fun setAspectRatio(filmed: Float?, encoded: Float?) = castManager.setAspectRatio(filmed, encoded)

    override fun getPlayerStats() = castManager.getPlayerStats()

    override fun getPlayerConfigs() = castManager.getPlayerConfigs()

    override fun playPlayer() = castManager.playPlayer()

    override fun pausePlayer() = castManager.pausePlayer()

    override fun isPlaying() = castManager.isPlaying()

    override fun finishPlaying() = castManager.finishPlaying()

    override fun showDeviceName(show: Boolean) {
        // Unlike the postValue calls above, setValue must run on the main thread and notifies
        // active observers before returning.
        showDeviceNameMutable.value = show
    }
}
