/*
 * Builds the content detail header as a flow, recomputing it whenever the content detail or the
 * mapping source saved in SavedStateHandle emits. Each recompute runs its parts as concurrent
 * async tasks in one coroutineScope. Notifications and header buttons come from use cases, and the
 * main and preview buttons are both derived from the same awaited button list. Play specs,
 * thumbnail and sub-buttons are computed locally. The Wish, Rating and Download sub-buttons carry
 * live flows, so they update without rebuilding the header.
 */
package app.content.infotab

import androidx.lifecycle.SavedStateHandle
import app.content.detail.ActionButton
import app.content.detail.ContentDetailHeader
import app.content.detail.ContentDetailHeaderMainButton
import app.player.state2.LazyContentDownloadState
import app.contentdetail2.ContentDetailHeaderButton
import app.contentdetail2.ContentDetailNotification
import app.rating5.OpenStatus
import app.download4.DownloadStorage
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.theater.entity.Sales
import content.usecase.ContentDetailHeaderButtonsUseCase
import content.usecase.ContentGiftTooltipUseCase
import content.usecase.ContentNotificationsUseCase
import dagger.hilt.android.scopes.ViewModelScoped
import download.usecase.ObserveDownloadProgressUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@ViewModelScoped
class ContentDetailHeaderFlowUseCase @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getContentDetailNotificationsUseCase: ContentNotificationsUseCase,
    private val getDownloadProgressStateFlowUseCase: ObserveDownloadProgressUseCase,
    private val getContentDetailHeaderButtonsUseCase: ContentDetailHeaderButtonsUseCase,
    private val shouldNotShowGiftTooltipUseCase: ContentGiftTooltipUseCase,
) {
    /**
     * The raw value saved under "mappingSource" starts at MappingSource.Empty.value and is wrapped
     * in MappingSource(...) wherever it is used. A change here rebuilds the header and also
     * switches the download progress subscription.
     */
    private val mappingSourceState = savedStateHandle.getStateFlow(
        "mappingSource",
        MappingSource.Empty.value,
    )
    /**
     * Stays null until a value is saved under "userActions". Null reads as not wished and as a
     * rating of 0.
     */
    private val userActionsState = savedStateHandle.getStateFlow<UserActions?>(
        "userActions",
        null,
    )

    /**
     * combine emits only after both flows have emitted once, then on every later emission of
     * either. coroutineScope returns only when all async children finish. If one child throws, the
     * others are cancelled and the exception reaches the flow's collector.
     */
    operator fun invoke(contentDetailFlow: Flow<ContentDetail>): Flow<ContentDetailHeader> =
        combine(
            contentDetailFlow,
            mappingSourceState,
        ) { contentDetail, mappingSource ->
            coroutineScope {
                val playability = contentDetail.playability
                // This is null when there is no playability or when no source has the selected
                // mapping type.
                val source = playability?.sources?.firstOrNull { it.type == MappingSource(mappingSource) }
                val purchase = contentDetail.purchases.firstOrNull()
                val sales = contentDetail.sales.firstOrNull()

                // An ALERT notification is dropped whenever the content has at least one playable
                // source. For example, an ALERT with two sources is removed, but an ALERT with
                // null or empty sources is kept. Other notification types always pass.
                val notifications = async {
                    getContentDetailNotificationsUseCase(contentDetail.contentCode, MappingSource(mappingSource).value)
                        .filterNot { notification ->
                            notification.type == ContentDetailNotification.NotificationType.ALERT && !contentDetail.playability?.sources.isNullOrEmpty()
                        }
                        .map { notification ->
                            ContentDetailHeader.Notification(
                                type = notification.type,
                                iconUri = notification.iconUrl,
                                items = notification.items,
                            )
                        }
                }
                // Both mainButtons and previewButton await this one Deferred, so the button use
                // case runs once per emission.
                val headerButtons = async {
                    getContentDetailHeaderButtonsUseCase(contentDetail.contentCode, MappingSource(mappingSource).value)
                }
                val mainButtons = async {
                    mapMainButtons(headerButtons.await())
                }
                val previewButton = async {
                    getPreviewButton(headerButtons.await())
                }
                // Falls back in order: the matched source, then the first purchase's source, then
                // the first source of the first sale. The result is an empty list when none exists
                // or the chosen source has no streamSpec.
                val playSpecs = async {
                    (source ?: purchase?.source ?: sales?.sources?.firstOrNull())
                        ?.streamSpec
                        ?.map { it.code }
                        ?: emptyList()
                }
                // The StateFlow itself is passed, not its current value, so the Wish and Rating
                // buttons follow later user action changes.
                val subButtons = async {
                    getSubButtons(contentDetail, source, sales, userActionsState)
                }

                ContentDetailHeader(
                    thumbnail = getThumbnail(contentDetail),
                    title = ContentDetailHeader.Title(contentDetail.titleAndSubtitle?.title.orEmpty()),
                    description = contentDetail.description,
                    subButtons = subButtons.await(),
                    buttons = mainButtons.await(),
                    previewButton = previewButton.await(),
                    notifications = notifications.await(),
                    playSpecList = playSpecs.await(),
                )
            }
        }

    /**
     * Buttons for which getType returns null are skipped. Every other button opens its own
     * one-button group. The first group is PRIMARY and later groups are SECONDARY. A Gift that
     * directly follows a group containing a Purchase joins that group instead. For example,
     * [Purchase, Gift, Play] gives [[Purchase PRIMARY, Gift PRIMARY], [Play SECONDARY]]. [Gift,
     * Purchase] gives two separate groups, with Gift PRIMARY.
     */
    private fun mapMainButtons(
        buttons: List<ContentDetailHeaderButton>,
    ): List<List<ContentDetailHeaderMainButton>> {
        var result = emptyList<List<ContentDetailHeaderMainButton>>()
        for (button in buttons) {
            var buttonType = ContentDetailHeaderMainButton.getType(button.type, button.text) ?: continue
            // The tooltip use case is queried once for each Gift button met.
            if (buttonType is ContentDetailHeaderMainButton.ButtonType.Gift) {
                buttonType = buttonType.copy(showTooltip = !shouldNotShowGiftTooltipUseCase())
            }
            if (buttonType is ContentDetailHeaderMainButton.ButtonType.Gift) {
                val last = result.lastOrNull()
                // Only the latest group is checked, so a Gift separated from a Purchase by another
                // button gets its own group.
                val isOnlyPurchase2 =
                    last?.any { it.type is ContentDetailHeaderMainButton.ButtonType.Purchase }
                if (isOnlyPurchase2 == true) {
                    // The gift button joins the purchase button's group and takes over its color scheme
                    result = result.dropLast(1) + listOf(
                        result.last() + ContentDetailHeaderMainButton(
                            type = buttonType.copy(text = ""),
                            colorScheme = result.last()
                                .first { it.type is ContentDetailHeaderMainButton.ButtonType.Purchase }.colorScheme,
                            isEnabled = button.enabled,
                        )
                    )
                    // Skips creating a standalone group, since the Gift was already merged.
                    continue
                }
            }
            // result is empty only for the first button kept, so only that button gets PRIMARY.
            result += listOf(
                listOf(
                    ContentDetailHeaderMainButton(
                        type = buttonType,
                        colorScheme = if (result.isEmpty())
                            ContentDetailHeaderMainButton.ButtonColorScheme.PRIMARY
                        else
                            ContentDetailHeaderMainButton.ButtonColorScheme.SECONDARY,
                        isEnabled = button.enabled,
                    )
                )
            )
        }
        return result
    }

    /**
     * Webtoons show their portrait thumbnail, every other content its backdrop (or, lacking one,
     * its horizontal thumbnail). Content that is not in service and has no playable source is
     * marked so the header can dim it.
     */
    private fun getThumbnail(contentDetail: ContentDetail): ContentDetailHeader.Thumbnail2 {
        val artworks = contentDetail.artworks
        val isNotService = !contentDetail.isServiceOrHasPlayableSource
        return if (contentDetail is ContentDetail.Webtoon) {
            ContentDetailHeader.Thumbnail2.Portrait(
                imageUri = artworks.thumbnail?.largest.orEmpty(),
                isNotService = isNotService,
            )
        } else {
            // When neither the backdrop nor the horizontal thumbnail exists, the image URI is an
            // empty string.
            ContentDetailHeader.Thumbnail2.BackDrop(
                imageUri = (artworks.backdropThumbnail ?: artworks.horizontalThumbnail)?.largest.orEmpty(),
                isNotService = isNotService,
            )
        }
    }

    /**
     * Returns the preview built from the first button that PreviewButton.of accepts, or null when
     * none qualifies.
     */
    private fun getPreviewButton(
        buttons: List<ContentDetailHeaderButton>,
    ): ContentDetailHeader.PreviewButton? =
        buttons.firstNotNullOfOrNull { button ->
            ContentDetailHeader.PreviewButton.of(button.type, button.text)
        }

    private fun getSubButtons(
        contentDetail: ContentDetail,
        selectedSource: ContentSource?,
        sales: Sales?,
        userActionsState: StateFlow<UserActions?>,
    ): List<ActionButton> {
        // Content that is out of service and has no playable source gets no sub-buttons at all,
        // including Wish and Rating.
        if (!contentDetail.isServiceOrHasPlayableSource) return emptyList()

        // Unlike the play specs, this fallback skips the purchase source and goes straight to the
        // first source of the first sale.
        val source = selectedSource ?: sales?.sources?.firstOrNull()
        val isSeason = contentDetail is ContentDetail.SeasonedDetail
        val isWebtoon = contentDetail is ContentDetail.Webtoon
        // Download is hidden for seasoned content, for missing or trailer sources, and for
        // upcoming content. Party uses the same rules, except that it excludes webtoons instead of
        // seasoned content.
        val isDownloadButtonVisible = !isSeason && source != null &&
            source.type != MappingSource.Trailer && contentDetail.todStatus != OpenStatus.Upcoming
        val isPartyButtonVisible = !isWebtoon && source != null &&
            source.type != MappingSource.Trailer && contentDetail.todStatus != OpenStatus.Upcoming

        return buildList {
            // Visibility is fixed from the source at build time. transformLatest then cancels the
            // previous progress collection whenever the mapping source changes and collects
            // progress for the new download id. The button is enabled only for a downloadable
            // source on non-erotic content.
            if (isDownloadButtonVisible) {
                add(
                    ActionButton.Download(
                        lazyContentDownloadState = LazyContentDownloadState(
                            downloadProgressStateFlow = mappingSourceState
                                .transformLatest { mappingSource ->
                                    emitAll(
                                        getDownloadProgressStateFlowUseCase(
                                            DownloadStorage.getDownloadId(
                                                contentDetail.contentCode,
                                                MappingSource(mappingSource).value,
                                            )
                                        )
                                    )
                                }
                        ),
                        enabled = source != null && source.downloadable && !contentDetail.isEroticContent
                    )
                )
            }
            // Wish is always added once the early return has been passed.
            add(
                ActionButton.Wish(
                    isWishedFlow = userActionsState.map { value -> value?.wish ?: false }
                )
            )
            // The stored rating is used only when hasRating() is true. Otherwise the value is 0.
            // The button is disabled for erotic content.
            add(
                ActionButton.Rating(
                    ratingScoreFlow = userActionsState.map { value ->
                        // Rating draws 0 as not rated.
                        (if (value?.hasRating() == true) value.rating else null) ?: 0f
                    },
                    enabled = !contentDetail.isEroticContent
                )
            )
            // source is non-null here, because visibility requires it, so enabled simply follows
            // source.partyable.
            if (isPartyButtonVisible) {
                add(
                    ActionButton.Party(
                        enabled = source?.partyable ?: false
                    )
                )
            }
        }
    }
}
