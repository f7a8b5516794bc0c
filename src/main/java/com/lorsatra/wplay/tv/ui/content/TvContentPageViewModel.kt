/*
 * Loads one content item from an arguments bundle, publishes the page state derived from it
 * through LiveData, and handles wish toggling, rating, player launch bundles and analytics events.
 * Data flows from fetchByBundle through fetchContent into the content use case, then through
 * onContentLoaded, which fills every LiveData field, sends the view event and fires any pending
 * watch action. Most getters read the last loaded content from contentLive, so they return empty
 * strings, nulls or fallbacks until a load has finished. Call fetchByBundle before
 * refreshContentCode, and call initPendingAction before the load completes if a pending watch
 * should run.
 */
package com.lorsatra.wplay.tv.ui.content

import app.content.usecase.RatingAnalyticsTracker as TvContentPageEventSender
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluate
import tvplayer.PlayerArgs as TvPlayerBundleFactory
import com.lorsatra.wplay.core.dto.action.PendingAction
import com.lorsatra.wplay.core.dto.content.Content
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import com.lorsatra.tv.ui.content.view.info.EvaluateButtonStatus
import com.lorsatra.tv.ui.content.view.info.TvContentPageInfo
import contentpage.TvContentPageInfoMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import similar.TvSimilarContent
import similar.TvSimilarContentMapper
import app.comment.CommentFetcher as GetTvContentCommentUseCase
import usecase.GetTvContentUseCase
import usecase.TvContentParams
import usecase.UpdateContentWishRequest
import usecase.UpdateContentWishUseCase

@HiltViewModel
class TvContentPageViewModel @Inject constructor(
    private val infoMapper: TvContentPageInfoMapper,
    private val similarContentMapper: TvSimilarContentMapper,
    private val getContentUseCase: GetTvContentUseCase,
    private val updateWishUseCase: UpdateContentWishUseCase,
    private val eventSender: TvContentPageEventSender,
    private val commentUseCase: GetTvContentCommentUseCase,
) : ViewModel() {

    /**
     * Set only by fetchByBundle; refreshContentCode and the referer lookup read it, so both do
     * nothing useful before the first fetch.
     */
    private var arguments: Bundle? = null
    private val contentPageInfoLive = MutableLiveData<Event<TvContentPageInfo>>()
    private val contentLive = MutableLiveData<Content>()
    private val recommendationStatsLive = MutableLiveData<HomeRecommendationStats>()
    private val mappingSourceLive = MutableLiveData<MappingSource>()
    val selectedMappingSource: LiveData<MappingSource> = mappingSourceLive
    private val wishLive = MutableLiveData<Boolean>()
    val selectedWish: LiveData<Boolean> = wishLive
    private var tvSimilarContentsLive = MutableLiveData<List<TvSimilarContent>>()
    private var pendingAction: PendingAction? = null
    private val ratingLive = MutableLiveData<Float>()
    private val commentButtonVisibleLive = MutableLiveData<Boolean>()
    val isVisibleCommentButton: LiveData<Boolean> = commentButtonVisibleLive
    private val startPlayerEventLive = MutableLiveData<Event<Bundle>>()
    val startPlayerEvent: LiveData<Event<Bundle>> = startPlayerEventLive

    /**
     * Failures from the use case are swallowed by runCatching, and a null content result is
     * ignored, so the page keeps its previous state in both cases.
     */
    private fun fetchContent(arguments: Bundle) {
        viewModelScope.launch {
            runCatching { getContentUseCase(TvContentParams.of(arguments)) }
                .onSuccess { content -> content?.let { onContentLoaded(it) } }
        }
    }

    private fun applyContent(content: Content) {
        contentLive.value = content
        contentPageInfoLive.value = Event(infoMapper.of(content))
        // The mapping source is written only when one is found, so content without sources leaves
        // the previously selected source in place.
        val watchingMappingSource = findWatchingMappingSource(content)
        if (watchingMappingSource != null) {
            mappingSourceLive.value = watchingMappingSource
        }
        val userAction = content.userAction
        // A missing user action counts as not wished, so wishLive always holds a non-null value
        // after a load.
        val wishResult = userAction?.isWished ?: false
        wishLive.value = wishResult
        tvSimilarContentsLive.value = similarContentMapper.of(content)
    }

    // Prefers the source matching the content's watching source, otherwise the first one.
    private fun findWatchingMappingSource(content: Content): MappingSource? {
        val sources = content.mappingSources
        // Null or empty sources give null; otherwise, if no source matches the watching source,
        // the first one is used, e.g. sources [A, B] with watching source C yield A.
        return if (sources.isNullOrEmpty()) null else sources.firstOrNull { it.mappingSource == content.watchingSource }
            ?: sources.first()
    }

    val content: LiveData<Content>
        get() = contentLive

    fun getContentCode(): String {
        return contentLive.value?.code ?: ""
    }

    fun getContentEvaluate(): TvContentEvaluate {
        val content = contentLive.value
        val code = content?.code ?: ""
        val name = content?.title ?: ""
        // The rating set through getEvaluateButtonStatus wins over the loaded user rating, which
        // wins over 0.
        val rating = ratingLive.value ?: content?.userAction?.rating?.toFloat() ?: 0.0f
        // Multi-season means more than one sibling season: 2 seasons give true, while 1 season or
        // none give false.
        val isMultiSeason = (content?.siblingSeasons?.size ?: 0) > 1
        return TvContentEvaluate(
            code,
            name,
            rating,
            isMultiSeason,
            recommendationStatsLive.value,
            content?.siblingSeasons,
        )
    }

    /**
     * Builds a new ArrayList on each access, so callers may change it without touching the loaded
     * content.
     */
    val mappingSourceForWatchingSource: ArrayList<MappingSource>
        get() = ArrayList(contentLive.value?.mappingSources ?: emptyList())

    fun getContentPageInfo(): LiveData<Event<TvContentPageInfo>> {
        return contentPageInfoLive
    }

    fun getEvaluateButtonStatus(rating: Float): EvaluateButtonStatus {
        // Giving a nonzero rating to a wished item launches updateWish, which later flips the wish
        // off; a rating of 0 leaves the wish alone.
        if (rating != 0.0f && selectedWish.value == true) {
            updateWish()
        }
        ratingLive.setValue(rating)
        // Throws if called before any content has loaded.
        return infoMapper.getEvaluateButtonStatus(contentLive.value!!, rating)
    }

    fun getCurrentMappingSource(): MappingSource {
        // Throws NoSuchElementException when nothing is selected and the loaded content has no
        // sources, or when no content has loaded yet.
        return selectedMappingSource.value ?: mappingSourceForWatchingSource.first()
    }

    fun getTitle(): String {
        return contentLive.value?.title ?: ""
    }

    fun getTvSimilarContents(): LiveData<List<TvSimilarContent>> {
        return tvSimilarContentsLive
    }

    fun initPendingAction(bundle: Bundle) {
        // Only a PendingAction.Watch read here has any effect, and only when the next content load
        // completes.
        pendingAction = bundle.getParcelable<PendingAction>("pending_action")
    }

    fun refreshContentCode(contentCode: String) {
        // Silently does nothing until fetchByBundle has stored arguments; the stored bundle itself
        // is changed, so later reads of it see the new code.
        val newArgs = arguments ?: return
        newArgs.putString("content_code", contentCode)
        fetchContent(newArgs)
    }

    fun sendClickMoreCommentEvent() {
        eventSender.sendClickCommentMore(getTitle(), getContentCode())
    }

    fun sendClickSeasonAndEpisodeEvent() {
        eventSender.sendClickSeasonAndEpisode(getTitle(), getContentCode())
    }

    fun updateSelectedMappingSource(mappingSource: MappingSource?) {
        mappingSourceLive.value = mappingSource
    }

    fun updateWish() {
        viewModelScope.launch {
            // The request is built from the current wish state before the call, and the local
            // state flips only after the use case returns.
            val params = createWishRequest()
            updateWishUseCase(params)
            // A null wish state stays null, because null.not() is never evaluated.
            wishLive.value = wishLive.value?.not()
            if (wishLive.value == true) {
                eventSender.sendWish(getTitle(), getContentCode())
            }
        }
    }

    /**
     * Default values are read from the LiveData fields at call time, so overriding one argument
     * keeps the current values of the others.
     */
    fun createPlayerBundleSet(
        code: String = contentLive.value?.code ?: "",
        homeRecommendationStats: HomeRecommendationStats? = recommendationStatsLive.value,
        mappingSource: MappingSource? = mappingSourceLive.value,
        watchFromStart: Boolean = false,
    ): Bundle {
        return TvPlayerBundleFactory.create(
            code,
            homeRecommendationStats,
            mappingSource,
            false,
            watchFromStart,
        )
    }

    private fun createWishRequest(): UpdateContentWishRequest {
        return UpdateContentWishRequest(
            contentLive.value?.code ?: "",
            recommendationStatsLive.value,
            wishLive.value == false,
        )
    }

    private fun onContentLoaded(content: Content) {
        applyContent(content)
        sendContentViewEvent(content)
        // Runs after applyContent so that the mapping source fallback below sees the newly loaded
        // source.
        startPendingWatch()
    }

    private fun startPendingWatch() {
        val action = pendingAction
        if (action is PendingAction.Watch) {
            val stats =
                action.homeRecommendationStats ?: recommendationStatsLive.value
            val mappingSource = action.mappingSource
            val bundle = createPlayerBundleSet(
                homeRecommendationStats = stats,
                mappingSource = mappingSource ?: mappingSourceLive.value,
            )
            startPlayerEventLive.value = Event(bundle)
            // Cleared after firing, so a pending watch starts the player once, not again on a
            // later refresh.
            pendingAction = null
        }
    }

    private fun sendContentViewEvent(content: Content) {
        val contentTitle = content.title ?: ""
        val referer =
            arguments?.getString("referer", "") ?: ""
        eventSender.sendViewContentDetail(contentTitle, referer)
    }

    fun fetchByBundle(bundle: Bundle) {
        // Stored before fetching so that refreshContentCode and sendContentViewEvent can reuse
        // these arguments.
        this.arguments = bundle
        fetchContent(bundle)
    }
}
