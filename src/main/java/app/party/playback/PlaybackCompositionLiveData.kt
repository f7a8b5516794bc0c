package app.party.playback

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.display.EpisodeListOptions
import app.player.state.PlayerControlsLiveData.OptionButtonsFeatureIngredients
import app.playback2.NextPlayContent
import com.lorsatra.wplay.party.interact.PlayerType
import kotlinx.coroutines.flow.StateFlow

/**
 * Merges four sources into EpisodeListOptions. Nothing is posted until every one of them has
 * delivered at least once.
 */
internal class PlaybackCompositionLiveData (
    isOfflinePlay: StateFlow<Boolean?>,
    featureIngredients: LiveData<OptionButtonsFeatureIngredients?>,
    partyType: LiveData<PlayerType?>,
    nextContent: LiveData<NextPlayContent?>,
) : BaseLiveDataViewModel<EpisodeListOptions>() {

    /**
     * Every field starts as null, meaning not yet observed. Each update replaces this with a copy
     * that has one field filled in.
     */
    var composition = Composition()


    init {
        addSource(isOfflinePlay.asLiveData(), PlaybackCompositionUpdate(this, 0))
        addSource(featureIngredients, PlaybackCompositionUpdate(this, 1))
        addSource(partyType, PlaybackCompositionUpdate(this, 2))
        // The kind numbers must match the branches in PlaybackCompositionUpdate. A wrong number
        // would cast the value to the wrong type.
        addSource(nextContent, PlaybackCompositionUpdate(this, 3))
    }


    /**
     * Called after every source change, so once all fields are filled each later change posts a
     * new value. postValue may merge rapid posts into only the latest one.
     */
    fun publishComposition(composition: Composition){
        // 이 값이 1개라도 null 인 경우에는 관련된 정보가 모두 수집되지 않은 상태임을 의미
        val collected = composition.online != null
                && composition.hasSiblings != null
                && composition.hasControlPermission != null
                && composition.hasContentChangePermission != null
                && composition.hasNextEpisode != null
                && composition.isPaidPlay != null

        if (collected) {
            // null 인 no observation 을 제외한 실제 boolean 값들은 이제 non-null 값일 것
            val onlineValue = composition.online!!
            val hasSiblingsValue = composition.hasSiblings!!
            val hasControlPermissionValue = composition.hasControlPermission!!
            val hasContentChangePermissionValue = composition.hasContentChangePermission!!
            val hasNextEpisodeValue = composition.hasNextEpisode!!
            val isPaidPlayValue = composition.isPaidPlay!!

            val value = EpisodeListOptions(
                showEpisodeList = onlineValue && hasSiblingsValue && hasContentChangePermissionValue && isPaidPlayValue,
                showNextEpisode = hasNextEpisodeValue && hasContentChangePermissionValue,
            )
            postValue(value)
        }
    }

    data class Composition(
        val online: Boolean? = null, // true if online, false if offline
        val hasSiblings: Boolean? = null,
        val hasControlPermission: Boolean? = null, // Player 이벤트 시 playback state 에 관한 정보를 취급
        val hasContentChangePermission: Boolean? = null, // 다른 컨텐츠 데이터를 로드하도록 명령하는 이벤트 어떤 컨텐츠를 재생하려하는 명령(NextPlay, nextPlay) 에 관한 정보를 취급
        val hasNextEpisode: Boolean? = null, // 다음 재생 컨텐츠 존재 여부
        val isPaidPlay: Boolean? = null, // 예고편, 미리보기가 아닌 경우 true
    )
}
