/*
 * Turns the user's choices in a content detail bottom sheet into work: it holds which sheet is
 * shown and maps each choice to a download command, a rating submission, a saved-state update or a
 * one-shot action. Current detail, mapping source, sort order and user actions are read from the
 * injected StateFlows at the moment of each call. Changes to content code, mapping source and user
 * actions are written to SavedStateHandle keys for observers of those keys. Playback, navigation,
 * toasts, gifting and purchase go out on sideEffectSharedFlow for a collector to carry out. The
 * download, rating, selection and sales handlers call onDismiss first, so the sheet closes even
 * when the input is then rejected.
 */
package content.detail.ui

import analytics2.ContentDetailEventSender
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.share.entity.ContentType
import app.download.DownloadInteractors
import app.content.action.ContentAction
import app.contentdetail2.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.content.actions.ContentActionListener
import app.network3.Logger2
import cast.ui.PlayerArgumentsFactory
import app.usecase2.SubmitRateUseCase
import app.injection.contentdetail.StringResources
import content.usecase.SetSeriesEpisodeSortTypeUseCase
import app.action.Action

class ContentDetailBottomSheetHolder(
    private val viewModelScope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val contentDetailStateFlow: StateFlow<ContentDetail?>,
    private val mappingSourceStateFlow: StateFlow<String?>,
    private val episodeSortTypeStateFlow: StateFlow<SortOrder?>,
    private val userActionsStateFlow: StateFlow<UserActions?>,
    private val downloadInteractors: DownloadInteractors,
    private val contentDetailEventController: ContentDetailEventSender,
    private val submitRateUseCase: SubmitRateUseCase,
    private val setSeriesEpisodeSortTypeUseCase: SetSeriesEpisodeSortTypeUseCase,
) : ContentActionListener {

    /**
     * Compose state read by the UI; null means no sheet is shown, and onDismiss puts it back to
     * null.
     */
    val bottomSheetState = mutableStateOf<ContentDetailItem?>(null)

    fun setBottomSheetState(bottomSheet: ContentDetailItem?) {
        bottomSheetState.value = bottomSheet
    }

    /**
     * No replay and one extra buffer slot with DROP_OLDEST, so tryEmit never suspends or fails; if
     * the collector falls behind, the older pending action is dropped, and actions emitted while
     * nothing collects are lost.
     */
    private val mutableSideEffectFlow = MutableSharedFlow<Action>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sideEffectSharedFlow = mutableSideEffectFlow.asSharedFlow()

    override fun handleDownloadBottomSheetItem(
        downloadStateBottomSheetItem: ContentAction,
        contentCode: String,
        contentType: ContentType,
        downloadId: String,
    ) {
        onDismiss()

        // Download commands run in the view model scope. Stop and delete both remove the download,
        // and actions other than the four handled here are ignored.
        viewModelScope.launch {
            when (downloadStateBottomSheetItem) {
                ContentAction.EXTENSION_DOWNLOAD_CONTENT -> downloadInteractors.refreshDownload(downloadId = downloadId)
                ContentAction.RETRY_DOWNLOAD -> downloadInteractors.resumeDownload(downloadId = downloadId)
                ContentAction.DOWNLOAD_STOP, ContentAction.DELETE_DOWNLOAD_CONTENT -> downloadInteractors.removeDownload(downloadId = downloadId)
                ContentAction.PLAY_CONTENT -> {
                    // The player arguments take the mapping source value current when this
                    // coroutine runs, not when the sheet was opened.
                    mutableSideEffectFlow.tryEmit(
                        Action.PlayVideo(
                            PlayerArgumentsFactory.createPlayerArguments(
                                contentCode, contentType, mappingSourceStateFlow.value
                            )
                        )
                    )
                }

                else -> {}
            }
        }

    }

    override fun onClickPerson(uri: String) {
        try {
            // The credit event reports the first path segment, e.g. "x" for a path of /x/y. A
            // parse or event failure is only logged, so navigation below still happens.
            Uri.parse(uri).run {
                pathSegments.getOrNull(0)?.also {
                    contentDetailEventController.sendClickCreditEvent(it, true)
                }
            }

        } catch (e: Exception) {
            Logger2.logException(e)
        }

        mutableSideEffectFlow.tryEmit(Action.Navigate(uri))
    }

    override fun onClickTag(uri: String) {
        try {
            // No tag event is sent when "ids" is absent. The flag tells whether the loaded detail
            // is a Webtoon, and navigation happens either way.
            Uri.parse(uri).getQueryParameter("ids")?.also {
                contentDetailEventController.sendTagClickEvent(
                    it,
                    contentDetailStateFlow.value is ContentDetail.Webtoon,
                    true
                )
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        mutableSideEffectFlow.tryEmit(Action.Navigate(uri))
    }

    override fun onDismiss() {
        bottomSheetState.value = null
    }

    override fun onRateContent(contentCode: String, rating: Float?) {

        onDismiss()

        val contentDetail = contentDetailStateFlow.value ?: return

        // A null rating, or a code that differs from the loaded detail's code, ends here.
        val newRate = rating?.takeIf { contentCode == contentDetail.contentCode } ?: return

        // An unchanged rating is not submitted again.
        if (userActionsStateFlow.value?.rating == newRate) {
            return
        }

        viewModelScope.launch {

            submitRateUseCase(contentCode, newRate)

            contentDetailEventController.sendClickRatingEvent(rating = newRate.toString())
            // A positive rating shows the rated toast, and zero or below shows the cancel toast,
            // e.g. 0f after a rating is cleared.
            mutableSideEffectFlow.tryEmit(
                if (newRate > 0) Action.ShowToast(StringResources.rated_toast)
                else Action.ShowToast(StringResources.cancel_rated_toast)
            )
            // Stores the new rating under "userActions" after submission; if no user actions were
            // loaded, null is stored.
            savedStateHandle["userActions"] = userActionsStateFlow.value?.copy(
                rating = newRate
            )
        }
    }

    override fun onSelectItemIndex(
        contentCode: String, type: ContentDetailItem.SelectItem.SelectItemType, index: Int
    ) {
        onDismiss()

        val contentDetail = contentDetailStateFlow.value ?: return

        // Negative indexes and selections for another content code are ignored. In the season and
        // mapping source branches, an index past the end makes getOrNull return null and ends the
        // handler.
        if (index < 0 || contentCode != contentDetail.contentCode) {
            return
        }

        when (type) {
            ContentDetailItem.SelectItem.SelectItemType.Season -> {
                (contentDetail as? ContentDetail.SeasonedDetail)?.seasons?.getOrNull(
                    index
                )?.let {
                    // Seasons without an id, and the season already shown, are skipped; otherwise
                    // the event is sent and the id is written under "contentCode".
                    val newSeasonContentCode = it.id ?: return
                    if (newSeasonContentCode == contentDetail.contentCode) {
                        return
                    }

                    contentDetailEventController.sendSeasonChangeEvent()
                    savedStateHandle["contentCode"] = newSeasonContentCode
                }
            }

            ContentDetailItem.SelectItem.SelectItemType.MappingSource -> {
                val newMappingSource =
                    contentDetail.availableMappingSources.getOrNull(index) ?: return
                // The entry's first value is the code stored under "mappingSource", skipped when
                // null or equal to the current source.
                val newMappingSourceCode = newMappingSource.first ?: return
                if (newMappingSourceCode == mappingSourceStateFlow.value) {
                    return
                }
                savedStateHandle["mappingSource"] = newMappingSourceCode
            }

            ContentDetailItem.SelectItem.SelectItemType.EpisodeSortType -> {
                // The index maps straight onto SortOrder's declaration order, e.g. 0 is the first
                // constant. Only a seasoned detail with a series code and a changed order gets the
                // event and the use case call.
                val newSortType = SortOrder.values()[index]
                val seriesCode =
                    (contentDetail as? ContentDetail.SeasonedDetail)?.seriesCode
                        ?: return
                if (episodeSortTypeStateFlow.value == newSortType) {
                    return
                }

                contentDetailEventController.sendSortEpisodeEvent(newSortType)

                viewModelScope.launch {
                    setSeriesEpisodeSortTypeUseCase(seriesCode, newSortType)
                }
            }
        }
    }

    override fun onSelectSales(
        type: ContentDetailItem.SaleSources.SaleType,
        contentCode: String,
        mappingSources: List<MappingSource>,
        title: String
    ) {
        onDismiss()
        // Gift and Purchase both forward the content code and mapping sources; only Gift also
        // carries the title.
        when (type) {
            ContentDetailItem.SaleSources.SaleType.Gift -> {
                mutableSideEffectFlow
                    .tryEmit(
                        Action.GiftContent(
                            contentCode = contentCode,
                            mappingSources = mappingSources,
                            title = title
                        )
                    )
            }

            ContentDetailItem.SaleSources.SaleType.Purchase -> {
                mutableSideEffectFlow.tryEmit(
                    Action.PurchaseContent(
                        contentCode = contentCode, mappingSources = mappingSources
                    )
                )
            }
        }
    }
}
