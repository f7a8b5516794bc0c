/*
 * Drives the auto-next prompt for a cast session from three LiveData inputs. The constructor
 * launches four coroutines on the provided scope. One turns the next content into nextPlayContent.
 * Two re-check the prompt whenever the next item or the auto-next event changes. One clears the
 * prompt on each initialize signal. Cancel and played callbacks also clear it, and cancel tells
 * the receiver to hide its prompt.
 */
package gartefen.autonext

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.cast.CastMediaHelper
import app.player.action.AutoNextAction
import app.player.action.AutoNextController
import app.player.action.PlayerAction
import app.playback2.ContentDetail
import app.playback2.NextPlayContent
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CastNextContentController(
    private val application: Application,
    private val viewModelScopeProvider: () -> CoroutineScope,
    nextContent: LiveData<ContentDetail?>,
    private val nextContentEvent: LiveData<Boolean>,
    initializeTrigger: LiveData<Unit>
) : AutoNextController {

    override val autoNextState = MutableLiveData<AutoNextAction>()
    override val nextPlayContent = MutableLiveData<NextPlayContent>()

    init {
        val scope = viewModelScopeProvider()
        scope.launch {
            nextContent.asFlow().collectLatest { next ->
                nextPlayContent.postValue(next?.let { NextPlayContent.fromContent(it) })
            }
        }
        scope.launch {
            nextPlayContent.asFlow().collectLatest {
                // Reads current values instead of the emitted item, so both inputs are judged
                // together; the event collector runs the same check.
                val next = nextPlayContent.value
                val cn = nextContentEvent.value
                if (cn == true && next != null) {
                    // A prompt already shown is kept: if the next item changes from A to B while
                    // ShowAutoNext(A) is up, it keeps A's title and thumbnail.
                    if (autoNextState.value !is AutoNextAction.ShowAutoNext) {
                        autoNextState.value = AutoNextAction.ShowAutoNext(next.title, next.thumbnailUrl)
                    }
                } else {
                    resetAutoNextState()
                }
            }
        }
        /**
         *  自动播放下一集事件
         */
        scope.launch {
            nextContentEvent.asFlow().collectLatest {
                val isAutoNext = nextContentEvent.value
                val next = nextPlayContent.value
                if (isAutoNext == true && next != null) {
                    if (autoNextState.value !is AutoNextAction.ShowAutoNext) {
                        autoNextState.value = AutoNextAction.ShowAutoNext(next.title, next.thumbnailUrl)
                    }
                } else {
                    resetAutoNextState()
                }
            }
        }
        scope.launch {
            initializeTrigger.asFlow().collectLatest {
                resetAutoNextState()
            }
        }
    }

    fun resetAutoNextState() {
        // Skipping the write avoids notifying observers again, because LiveData notifies on every
        // set, even with an equal value.
        if (autoNextState.value != AutoNextAction.None) {
            autoNextState.value = AutoNextAction.None
        }
    }

    override val countDownState: LiveData<PlayerAction>
        get() = MutableLiveData(PlayerAction.Dismiss)
    override val prevPlayContent: LiveData<NextPlayContent>
        get() = MutableLiveData()

    override fun onCancel() {
        // The hide command needs a cast context, a current session and a live connection; the
        // local reset below runs either way.
        CastMediaHelper.getCastContext(application)?.sessionManager?.currentCastSession?.let { session ->
            if (session.isConnected) {
                val data = JsonObject().also {
                    it.addProperty("command", "hideNextEpisodeAutoPlay")
                }
                session.sendMessage("urn:x-cast:com.branovex.chromecast", data.toString())
            }
        }
        resetAutoNextState()
    }

    override fun onNextContentPlayed() {
        resetAutoNextState()
    }
}
