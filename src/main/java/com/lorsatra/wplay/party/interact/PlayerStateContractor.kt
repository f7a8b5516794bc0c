/*
 * Declares the contract between the player and the party chat as two nested interfaces. Each side
 * exposes calls that push playback commands and state, plus LiveData or Flow values for reading
 * them. setPlaySpeed, playSpeed, isPlayerLocked and areComponentsShown appear with matching types
 * on both sides, so one class can implement both.
 */
package com.lorsatra.wplay.party.interact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.common.handler.PositionData
import app.event.Event2
import app.party.model.PlayStatus
import com.lorsatra.domain.billing.entity.BuyNowContent
import kotlin.Unit
import playspeed.PlaySpeedParams
import kotlinx.coroutines.flow.Flow

interface PlayerStateContractor {
    interface Player {
        val playPauseData: LiveData<Event2<PlayStatus>>
        /**
         * Player sends play, pause and seek as raw positions in seconds, while Chat's matching
         * senders take built PlayControlData values.
         */
        fun sendPlay(timeSec: Int)
        fun sendPause(timeSec: Int)

        val seekData: LiveData<Event2<PlayControlData.SeekTime>>
        fun sendSeek(timeSec: Int)

        val otherContentData: LiveData<Event2<PlayControlData.OtherContent>>
        /**
         * mappingSource is non-null here although OtherContent allows null, and title defaults to
         * null as it does in OtherContent.
         */
        fun sendOtherContent(contentCode: String, mappingSource: String, title: String? = null)

        val positionData: LiveData<Event2<PositionData>>

        val playSpeed: LiveData<PlaySpeedParams>
        /**
         * The same member as the Chat side's, so one implementation serves both.
         */
        fun setPlaySpeed(speed: Float, by: String?)

        val playerType: LiveData<PlayerType>
        fun setPlayerLocked(isLocked: Boolean)
        val isPlayerLocked: LiveData<Boolean>

        val isCommentaryPlaying: LiveData<Boolean>

        val chatViewSingleTapCount: LiveData<Int>
        val chatViewMultiTapCount: LiveData<Int>
        val volumePanelOpenActionEvent: LiveData<Event2<Unit>>
        fun setAdjustSystemVolumeAction()
        fun setPlayerComponentsShown(isShown: Boolean)
        fun areComponentsShown(): Boolean
        /**
         * This and buyNowContentEvent use Flow rather than LiveData.
         */
        val isPartyWaiting: Flow<Boolean>

        fun clearPrevParty()

        fun requestRefreshMetadata()

        val buyNowContentEvent: Flow<BuyNowContent>
    }

    /**
     * Extending ViewModelStoreOwner makes every Chat implementation supply a ViewModelStore, which
     * is redeclared below as an abstract property.
     */
    interface Chat: ViewModelStoreOwner {
        override val viewModelStore: ViewModelStore

        fun sendPositionData(data: PositionData)
        fun sendPlayPauseData(data: PlayControlData.PlayPause)
        fun sendSeekData(data: PlayControlData.SeekTime)
        fun sendOtherContentData(data: PlayControlData.OtherContent)
        fun setPlayerType(playerType: PlayerType)
        fun setPlaySpeed(speed: Float, by: String?)
        val playSpeed: LiveData<PlaySpeedParams>
        val isPlayerLocked: LiveData<Boolean>
        /**
         * One stream carries all three PlayControlData kinds, so a consumer has to branch on the
         * subclass, as errorMessage does.
         */
        val playControlEvent: LiveData<Event2<PlayControlData>>
        val playerComponentsShown: LiveData<Boolean>
        fun areComponentsShown(): Boolean
        fun setVolumePanelOpenAction()

        fun setIsPartyWaiting(isPartyWaiting: Boolean)

        fun chatViewMultiTap(count: Int)
        fun chatViewSingleTap(count: Int)
        val adjustSystemVolumeActionEvent: LiveData<Event2<Unit>>
        fun setBuyNowContentEvent(buyNowContent: BuyNowContent)

        val requestRefreshMetadata: LiveData<Event2<Unit>>

        fun resetPartyState()

        fun setCommentaryPlaying(isCommentaryPlaying: Boolean)
    }
}
