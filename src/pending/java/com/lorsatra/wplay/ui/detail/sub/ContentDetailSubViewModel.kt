/*
 * Backs the content detail sub pages by loading paged comments and credits from the use case and
 * caching them in viewModelScope. The cached flows survive configuration changes and are shared
 * between collectors. Each ContentDetailEventHandler override passes its arguments unchanged to
 * the injected event delegate. ProfileClickHandler is implemented by delegation to a
 * ProfileDialogDelegate built from this view model's own SavedStateHandle unless one is passed in.
 */
package com.lorsatra.wplay.ui.detail.sub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import bs.ProfileClickHandler
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate
import app.contentdetail.di2.ContentDetailEventDelegate
import com.lorsatra.wplay.ui.detail.ContentDetailEventHandler
import com.lorsatra.wplay.ui.detail.ContentDetailParams
import dagger.hilt.android.lifecycle.HiltViewModel
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import gs.ContentTag
import javax.inject.Inject
import kh.ContentCommentQuery.TimeLineVideoPlayButtonType
import kotlinx.coroutines.flow.Flow
import zm.ContentDetailUseCase

/**
 * savedStateHandle is public and is also handed to the default ProfileDialogDelegate, so both read
 * the same saved state.
 */
@HiltViewModel
class ContentDetailSubViewModel @Inject constructor(
    private val useCase: ContentDetailUseCase,
    private val contentDetailEventDelegate: ContentDetailEventDelegate,
    val savedStateHandle: SavedStateHandle,
    private val profileDialogDelegate: ProfileDialogDelegate = ProfileDialogDelegate(savedStateHandle),
) : ViewModel(), ContentDetailEventHandler, ProfileClickHandler by profileDialogDelegate {

    /**
     * Always asks for TimeLineVideoPlayButtonType.FRIEND whatever the caller wants, and passes a
     * null contentKey on as is. The generic cast is erased at runtime, so item types are only
     * checked where items are used.
     */
    suspend fun getContentComments(contentKey: String?): Flow<PagingData<ContentDetailModel>> {
        val flow =
            useCase.getContentComments(contentKey, TimeLineVideoPlayButtonType.FRIEND)
                as Flow<PagingData<ContentDetailModel>>
        // Each call builds a new cached flow with its own page loads, so callers should keep the
        // returned flow rather than call again.
        return flow.cachedIn(viewModelScope)
    }

    /**
     * Same contract as getContentComments, for credits and without a play button type.
     */
    suspend fun getContentCredits(contentKey: String?): Flow<PagingData<ContentDetailModel>> {
        val flow = useCase.getContentCredits(contentKey).cachedIn(viewModelScope)
            as Flow<PagingData<ContentDetailModel>>
        return flow.cachedIn(viewModelScope)
    }

    /**
     * Defaults are held by the event delegate, not by this view model.
     */
    override fun setDefaultParams(params: ContentDetailParams) {
        contentDetailEventDelegate.setDefaultParams(params)
    }

    override fun sendEnterDetailPage() {
        contentDetailEventDelegate.sendEnterDetailPage()
    }

    override fun sendTagClickEvent(tagId: String, tag: ContentTag?) {
        contentDetailEventDelegate.sendTagClickEvent(tagId, tag)
    }

    override fun sendClickEpisodeEvent(newValue: Boolean) {
        contentDetailEventDelegate.sendClickEpisodeEvent(newValue)
    }

    override fun sendClickMehEvent(status: Boolean) {
        contentDetailEventDelegate.sendClickMehEvent(status)
    }

    override fun sendClickRatingEvent(rating: String) {
        contentDetailEventDelegate.sendClickRatingEvent(rating)
    }

    /**
     * Arguments keep their order when forwarded; five are Strings, so a swap here would still
     * compile.
     */
    override fun sendClickRelatedContentCellEvent(
        cellIndex: String,
        cellType: String,
        relationType: String,
        relationId: String,
        contentKey: String?,
        link: String,
    ) {
        contentDetailEventDelegate.sendClickRelatedContentCellEvent(
            cellIndex,
            cellType,
            relationType,
            relationId,
            contentKey,
            link,
        )
    }

    override fun sendClickRelatedVideoEvent(link: String) {
        contentDetailEventDelegate.sendClickRelatedVideoEvent(link)
    }

    override fun sendClickTabEvent(tabName: String) {
        contentDetailEventDelegate.sendClickTabEvent(tabName)
    }

    override fun sendClickCreditEvent(personId: String) {
        contentDetailEventDelegate.sendClickCreditEvent(personId)
    }

    /**
     * where may be null and is forwarded as is.
     */
    override fun sendClickWishEvent(status: Boolean, removed: Boolean, where: String?) {
        contentDetailEventDelegate.sendClickWishEvent(status, removed, where)
    }

    override fun sendClickUserProfile(userCode: String) {
        contentDetailEventDelegate.sendClickUserProfile(userCode)
    }

    override fun sendDownloadClickEvent() {
        contentDetailEventDelegate.sendDownloadClickEvent()
    }

    override fun sendPlayContentEvent() {
        contentDetailEventDelegate.sendPlayContentEvent()
    }

    override fun sendPlayContentTrailerEvent() {
        contentDetailEventDelegate.sendPlayContentTrailerEvent()
    }

    override fun sendPartyPlayEvent() {
        contentDetailEventDelegate.sendPartyPlayEvent()
    }

    override fun sendShareEvent(shareType: String) {
        contentDetailEventDelegate.sendShareEvent(shareType)
    }

    /**
     * Forwards the relation and the banner cell's stats together; this view model never reads
     * them.
     */
    override fun sendRelationCellClickEvent(
        relation: Relation,
        stats: BannerCell.Stats,
    ) {
        contentDetailEventDelegate.sendRelationCellClickEvent(relation, stats)
    }
}
