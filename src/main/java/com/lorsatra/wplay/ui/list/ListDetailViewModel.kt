package com.lorsatra.wplay.ui.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogHandler
import com.lorsatra.wplay.ui.common.dialog.BottomMenuModel
import com.lorsatra.wplay.ui.list.data.ListContentModel
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import app.list.ListDetailContract
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.list.detail.ListDetailEventSender
import app.list.detail.loadPageCoroutine
import app.list.detail.ListDetailEventSender2
import app.rating5.ListPageType
import app.retry.RetryClickListener
import app.share.ShareContentType
import app.rating.RatingDialogFragment
import share.ShareUtil

@HiltViewModel
class ListDetailViewModel @Inject constructor(
    private val listDetailEventDelegate: ListDetailEventSender2,
    internal val savedStateHandle: SavedStateHandle,
    internal val listDetailContract: ListDetailContract,
    private val profileDialogDelegate: ProfileDialogDelegate = ProfileDialogDelegate(savedStateHandle),
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(),
    ListDetailEventSender by listDetailEventDelegate,
    ProfileDialogHandler by profileDialogDelegate,
    ErrorHandler by networkErrorReportController {
    val myListPage = MediatorLiveData<Boolean>()
    internal val wishedListSource = MutableLiveData<Boolean>()
    val wishedList: LiveData<Boolean> get() = wishedListSource

    internal val pageLoadedSource = MutableLiveData<Boolean>()
    val pageLoaded: LiveData<Boolean> = pageLoadedSource

    private val contentMenuSource = MutableLiveData<Event<BottomMenuModel.ContentMenuModel>>()
    val contentMenu: LiveData<Event<BottomMenuModel.ContentMenuModel>> = contentMenuSource

    private val playContentSource = MutableLiveData<Event<ListContentModel>>()
    val playContent: LiveData<Event<ListContentModel>> = playContentSource

    private val contentDetailSource = MutableLiveData<Event<String>>()
    val contentDetail: LiveData<Event<String>> = contentDetailSource

    private val evaluationSource = MutableLiveData<Event<BottomMenuModel.ContentMenuModel>>()
    val evaluation: LiveData<Event<BottomMenuModel.ContentMenuModel>> = evaluationSource

    private val shareModelSource = MutableLiveData<Event<ContentShareModel>>()
    val shareModel: LiveData<Event<ContentShareModel>> = shareModelSource

    /**
     * Rendezvous channel: a send suspends until listFlow is being collected, so a new paging
     * source is only handed over while listContents is observed.
     */
    internal val listChannel: Channel<Flow<PagingData<ListContentModel>>> = Channel(Channel.RENDEZVOUS)
    private val listFlow: Flow<Flow<PagingData<ListContentModel>>> = listChannel.receiveAsFlow()
    private val toastFlow = MutableSharedFlow<Int>()
    val toastEvent = toastFlow.asSharedFlow()

    /**
     * flatMapLatest drops the previous paging flow when a new one arrives, and cachedIn keeps the
     * loaded pages in viewModelScope so they survive re-collection after a configuration change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val listContents: Flow<PagingData<ListContentModel>> = listFlow
        .flatMapLatest { it }
        .cachedIn(viewModelScope)

    val pageModel: LiveData<List<ListDetailModel>> get() = savedStateHandle.getLiveData(HEADER_MODEL)

    init {
        pageLoadedSource.value = false
        // True once the saved header models are non-empty; a null or empty list marks the page as
        // not being a user's own list.
        myListPage.addSource(pageModel) { models ->
            myListPage.value = !models.isNullOrEmpty()
        }

        // When both ids are missing, listId is "" and listType is STAFFMADES, so the blank check
        // below skips loading and event setup entirely.
        val (listId, listType) = getListIdAndType()
        if (!listId.isNullOrBlank()) {
            val listPageType = listType.path
            val searchId = savedStateHandle.get<String>("searchId") ?: ""

            loadPage(listId, listPageType, searchId)
            setDefaultParams(listType.eventPath, listId)
        }
    }

    internal fun loadPage(listId: String, listPageType: String, searchId: String) {
        viewModelScope.launch {
            loadPageCoroutine(listId, listPageType, searchId)
        }
    }

    /**
     * Blank ids count as absent, so a blank contentDeckId falls back to staffmadeId.
     */
    fun getListIdAndType(): Pair<String, ListPageType> {
        val contentDeckId = savedStateHandle.get<String>("contentDeckId") ?: ""
        val staffmadeId = savedStateHandle.get<String>("staffmadeId") ?: ""
        // A content deck id takes precedence over a staffmade id
        return if (contentDeckId.isNotBlank()) {
            contentDeckId to ListPageType.CONTENT_DECKS
        } else {
            staffmadeId to ListPageType.STAFFMADES
        }
    }

    /**
     * Returns null when neither id is set or both are blank, unlike getListIdAndType which always
     * picks a type.
     */
    fun getListPageType(): ListPageType? {
        val contentDeckId = savedStateHandle.get<String>("contentDeckId")
        val staffmadeId: String? = savedStateHandle.get<String>("staffmadeId")

        return when {
            !contentDeckId.isNullOrBlank() -> {
                ListPageType.CONTENT_DECKS
            }
            !staffmadeId.isNullOrBlank() -> {
                ListPageType.STAFFMADES
            }
            else -> null
        }
    }

    fun getListPageId(): String? {
        val contentDeckId = savedStateHandle.get<String>("contentDeckId")
        val staffmadeId: String? = savedStateHandle.get<String>("staffmadeId")

        // As in getListIdAndType, an empty or blank contentDeckId falls through to staffmadeId;
        // null comes back only when no usable contentDeckId is set and staffmadeId is absent.
        return contentDeckId?.takeIf { it.isNotBlank() } ?: staffmadeId
    }

    fun onClickContentMeh(oldUserActions: UserActions, contentId: String, contentType: ContentType, cancel: Boolean) {
        // The event flag is the inverse of cancel, so cancelling a meh is reported as false.
        sendClickMehButton(contentType.typeName, contentId, cancel.not())
        viewModelScope.launch {
            listDetailContract.onClickMehed(contentId, oldUserActions, cancel)
        }
    }

    fun onClickContentRating(rating: Double, contentId: String) {
        // Rating from the list page is not processed
        viewModelScope.launch { }
    }

    fun onClickContentWish(oldUserActions: UserActions, contentId: String, contentType: ContentType, cancel: Boolean) {
        sendClickKeepButton(contentType.typeName, contentId, cancel.not())
        viewModelScope.launch {
            listDetailContract.onClickWish(oldUserActions, contentId, cancel)
        }
    }

    fun onClickShowContentMenuSheet(contentModel: ListContentModel, evaluable: Boolean) {
        viewModelScope.launch {
            listDetailContract.onClickShowMenuSheet(contentModel.seasonContentId.orEmpty(), evaluable)
                .onSuccess {
                    contentMenuSource.value = Event(
                        BottomMenuModel.ContentMenuModel(
                            contentModel,
                            it.userAction,
                            it.menuList,
                        )
                    )
                }
                .handleErrorOnDialog(retryCallback = RetryClickListener {
                    onClickShowContentMenuSheet(contentModel, evaluable)
                })
        }
    }

    /**
     * Keeps (true) or un-keeps (false) the content whose menu sheet was opened last (its season, or
     * the content itself, as the menu's user actions were fetched for), as the KEEP and KEPT menu
     * items do; nothing happens without a menu.
     */
    fun keepContent(keep: Boolean) {
        val menu = contentMenu.value?.peekContent() ?: return
        val contentId = menu.contentModel.seasonContentId ?: return
        onClickContentWish(menu.userActions, contentId, menu.contentModel.contentType, keep.not())
    }

    /**
     * Marks (true) or unmarks (false) the content of the last opened menu sheet as meh, as the MEH
     * and MEH_CANCEL menu items do.
     */
    fun setMeh(meh: Boolean) {
        val menu = contentMenu.value?.peekContent() ?: return
        val contentId = menu.contentModel.seasonContentId ?: return
        onClickContentMeh(menu.userActions, contentId, menu.contentModel.contentType, meh.not())
    }

    /**
     * Opens the rating dialog for the content of the last opened menu sheet, as the EVALUATION
     * menu item does.
     */
    fun showEvaluation() {
        val menu = contentMenu.value?.peekContent() ?: return
        evaluationSource.value = Event(menu)
    }

    /**
     * Plays the content of the last opened menu sheet, as the PLAY_CONTENT menu item does.
     */
    fun playSelectedContent() {
        val menu = contentMenu.value?.peekContent() ?: return
        playContentSource.value = Event(menu.contentModel)
    }

    /**
     * Opens the share sheet for the content of the last opened menu sheet (its season, or the
     * content itself).
     */
    fun shareSelectedContent() {
        val content = contentMenu.value?.peekContent()?.contentModel ?: return
        val contentId = content.seasonContentId ?: return
        shareModelSource.value = Event(
            ContentShareModel(contentId, content.contentType.typeName, content.titleAndSubtitle.title, null, null, null, null, 0)
        )
    }

    /**
     * Opens the content detail page for the content of the last opened menu sheet.
     */
    fun showSelectedContentInfo() {
        val contentId = contentMenu.value?.peekContent()?.contentModel?.seasonContentId ?: return
        contentDetailSource.value = Event(contentId)
    }

    /**
     * Opens the share sheet for this list page, from its header model; a page of no known list
     * type is not shared.
     */
    fun onClickShareEvent() {
        val header = pageModel.value?.firstOrNull()
        val type = when (getListPageType()) {
            ListPageType.STAFFMADES -> ShareContentType.STAFF_MADE
            ListPageType.CONTENT_DECKS -> ShareContentType.CONTENT_DECK
            null -> return
        }
        shareModelSource.value = Event(
            ContentShareModel(getListPageId(), null, header?.title, null, header?.sharePoster, header?.description, null, 0, shareType = type)
        )
    }

    /**
     * Reads the rating dialog's result; a result without a content id is dropped.
     */
    fun onRatingResult(result: Bundle) {
        val contentId = result.getString(RatingDialogFragment.KEY_CONTENT_ID) ?: return
        onClickContentRating(result.getFloat(RatingDialogFragment.KEY_RATING_VALUE).toDouble(), contentId)
    }

    /**
     * Reports a finished share from the share sheet's result; a result missing any field is dropped.
     */
    fun onShareResult(result: Bundle) {
        val shareEventType = result.getString(ShareUtil.KEY_SHARE_EVENT_TYPE) ?: return
        val contentType = result.getString(ShareUtil.KEY_SHARE_CONTENT_TYPE) ?: return
        val contentId = result.getString(ShareUtil.KEY_SHARE_CONTENT_ID) ?: return
        sendClickShare(contentType, contentId, shareEventType)
    }

    fun onClickWish() {
        val (listId, listType) = getListIdAndType()
        // Nothing happens until the wish state is known; while wishedList is null, no event is
        // sent and no request is made.
        wishedList
            .value
            ?.let {
                sendClickKeepListButton()
                viewModelScope.launch {
                    listDetailContract
                        .onClickWishListUseCase(
                            listId,
                            listType.path,
                            currentWish = it
                        ).onSuccess {
                            // The toast is chosen from the returned value: true shows the added
                            // message, false the deleted one, and that same value becomes the new
                            // wishedList state.
                            toastFlow.emit(if (it) R.string.common_alert_wish_list_added else R.string.common_alert_wish_list_deleted_success)
                            wishedListSource.value = it
                        }
                        .onFailure {
                            // Wish-list failures are reported as a dialog without a retry
                            // callback, and wishedList keeps its previous value.
                            networkErrorReportController.reportErrorCase(ErrorHandlingType.DIALOG, it, null)
                        }
                }
            }
    }

    companion object {
        const val HEADER_MODEL = "header_model"
    }
}
