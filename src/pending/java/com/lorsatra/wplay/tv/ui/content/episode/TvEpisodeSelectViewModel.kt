/*
 * Holds the episode-selection state of a TV content page as LiveData: the season section, the
 * current season and episode positions, the sort order and the top title info. updateContent must
 * run before anything that reads content, because content is lateinit and contentCode, title and
 * fetchSeasonSection all read it. fetchSeasonSection loads one episode code per sibling season and
 * maps them into a section. fetchEpisode then pages episodes for that section's seasons and adds
 * an empty-season placeholder. A sort change reverses the section in place and republishes it.
 */
package com.lorsatra.wplay.tv.ui.content.episode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import com.lorsatra.wplay.core.dto.content.Content
import dagger.hilt.android.lifecycle.HiltViewModel
import ij.TvContentPageEventSender
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.lorsatra.tv.ui.content.view.info.EpisodeTitleInfo
import mj.TopSectionStatusMapper
import pi.GetTvEpisodeCodeUseCase
import rj.TvEpisodeSelectSection
import rj.TvEpisodeSelectSectionMapper
import sj.EpisodeOrderStatus
import tj.TvEpisodeStatus
import wv.EpisodeDataRepository
import javax.inject.Inject

@HiltViewModel
class TvEpisodeSelectViewModel @Inject constructor(
    private val getTvEpisodeCodeUseCase: GetTvEpisodeCodeUseCase,
    private val tvEpisodeSelectSectionMapper: TvEpisodeSelectSectionMapper,
    private val tvContentPageEventSender: TvContentPageEventSender,
    private val topSectionStatusMapper: TopSectionStatusMapper,
    private val episodeDataRepository: EpisodeDataRepository
) : ViewModel() {
    private val mutableEpisodeSelectSection = MutableLiveData<TvEpisodeSelectSection>()
    val tvEpisodeSelectSection: LiveData<TvEpisodeSelectSection>
        get() = mutableEpisodeSelectSection

    /**
     * Reading this before updateContent throws UninitializedPropertyAccessException.
     */
    lateinit var content: Content

    private val mutableEpisodeOrderStatus = MutableLiveData<EpisodeOrderStatus>()
    val episodeOrderStatus: LiveData<EpisodeOrderStatus>
        get() = mutableEpisodeOrderStatus

    private val mutableTopSectionStatus = MutableLiveData<EpisodeTitleInfo>()
    val topSectionStatus: LiveData<EpisodeTitleInfo>
        get() = mutableTopSectionStatus

    val contentCode
        get() = content.code.orEmpty()
    val title
        get() = content.title.orEmpty()

    val seasonStatues
        get() = getCurrentSection()?.getSeasonStatuses() ?: emptyList()

    /**
     * Falls back to RELEASE while no sort order has been set.
     */
    val currentEpisodeOrderStatus get() = episodeOrderStatus.value ?: EpisodeOrderStatus.RELEASE

    private fun getCurrentSection(): TvEpisodeSelectSection? {
        return mutableEpisodeSelectSection.value
    }

    /**
     * Gives -1 when no section has been loaded yet.
     */
    fun getLastSelectedSeasonPosition() = getCurrentSection()?.getSeasonPosition() ?: -1

    fun getLastSelectedEpisodePosition() = getCurrentSection()?.getCurrentEpisodePosition() ?: -1

    fun setSeasonPosition(position: Int) {
        // With no section loaded, the current position is -1, so -1 returns here. Any other
        // position indexes the season statuses directly and must be in range.
        if (position == getLastSelectedSeasonPosition()) return
        if (position == -1) return
        mutableEpisodeSelectSection.value?.apply {
            setCurrentSeasonNumber(getSeasonStatuses()[position].seasonNumber)
        }
    }

    fun setEpisodePosition(episodePosition: Int) {
        mutableEpisodeSelectSection.value?.setCurrentEpisodePosition(episodePosition)
    }

    fun setSeasonNumber(seasonNumber: Int) {
        mutableEpisodeSelectSection.value?.let {
            it.setCurrentSeasonNumber(seasonNumber)
            // After the season changes, the episode position is worked out again for that season
            // under the current sort order.
            it.setCurrentEpisodePosition(it.getEpisodePositionBySeasonNumber(seasonNumber, currentEpisodeOrderStatus))
        }
    }

    fun fetchSeasonSection() {
        viewModelScope.launch {
            val seasons = content.siblingSeasons
            // Calls the use case once per sibling season, one after another inside the coroutine.
            val results = seasons?.map {
                getTvEpisodeCodeUseCase(it.code.orEmpty())
            } ?: emptyList()
            // If the content has no sibling seasons, the section is not replaced and keeps its
            // previous value.
            if (results.isNotEmpty()) {
                mutableEpisodeSelectSection.value = tvEpisodeSelectSectionMapper.of(content, seasons ?: emptyList(),
                    results)
            }
        }
    }

    /**
     * Reads seasonStatues once, when this is called. The lambda reads the last selected episode
     * position each time the pager calls it. cachedIn shares the resulting flow within
     * viewModelScope.
     */
    fun fetchEpisode() = episodeDataRepository
        .getEpisodePager(seasonStatues) { getLastSelectedEpisodePosition() }.flow
        .map { it.insertEmptySeasonPlaceholder() }
        .cachedIn(viewModelScope)

    fun handleEpisodeSortOrder(orderStatus: EpisodeOrderStatus) {
        // Compares against the stored value, so the sections are reversed only when the order
        // actually changes.
        if (mutableEpisodeOrderStatus.value == orderStatus) return

        getCurrentSection()?.apply {
            // Reverses both the season order and, through apply, each season's episode codes on
            // the same objects.
            setSeasonStatuses(getSeasonStatuses().reversed().map { it.apply { reverseEpisodeCodes() } })
        }
        // Assigns the same mutated instance again so that observers are notified.
        mutableEpisodeSelectSection.value = getCurrentSection()
        mutableEpisodeOrderStatus.value = orderStatus

        sendSortEpisodeClick(orderStatus)
    }

    fun updateContent(content: Content) {
        this.content = content
        mutableTopSectionStatus.value = topSectionStatusMapper.of(content)
    }

    fun clearEpisodeSelect() {
        // Resets the state. Once the section is null, seasonStatues is empty and both position
        // getters return -1.
        mutableEpisodeOrderStatus.value = EpisodeOrderStatus.RELEASE
        mutableEpisodeSelectSection.value = null
    }

    private fun sendSortEpisodeClick(orderStatus: EpisodeOrderStatus) {
        tvContentPageEventSender.sendClickSortEpisode(title, contentCode, orderStatus)
    }

    fun sendClickChangeEpisodeEvent(episodeCode: String) {
        // Sends the event only when the chosen episode differs from the current content code.
        if (episodeCode != contentCode) tvContentPageEventSender.sendClickChangeEpisode(title, contentCode, episodeCode)
    }

    // The empty-season item goes first when sorted latest-first, otherwise last.
    private fun PagingData<TvEpisodeStatus>.insertEmptySeasonPlaceholder(): PagingData<TvEpisodeStatus> {
        if (tvEpisodeSelectSection.value?.hasEmptyEpisodeSeason() == true) {
            // Uses the value that was checked just above.
            val emptySeason = TvEpisodeStatus.empty(tvEpisodeSelectSection.value!!.getSeasonNumberWhenEpisodeIsEmpty())
            return if (episodeOrderStatus.value == EpisodeOrderStatus.LATEST) this.insertHeaderItem(item = emptySeason)
            else this.insertFooterItem(item = emptySeason)
        } else {
            return this
        }
    }
}
