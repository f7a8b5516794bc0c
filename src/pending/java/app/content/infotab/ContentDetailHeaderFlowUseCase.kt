package app.content.infotab

import androidx.lifecycle.SavedStateHandle
import app.content.detail.ActionButton
import app.content.detail.ContentDetailHeader
import app.content.detail.ContentDetailHeaderMainButton
import app.player.state2.LazyContentDownloadState
import app.contentdetail2.ContentDetailHeaderButton
import app.contentdetail2.ContentDetailNotification
import app.rating5.OpenStatus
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
     * Stored as the raw value and wrapped in MappingSource at each use. It defaults to Empty.
     */
    private val mappingSourceState = savedStateHandle.getStateFlow(
        "mappingSource",
        MappingSource.Empty.value,
    )
    private val userActionsState = savedStateHandle.getStateFlow<UserActions?>(
        "userActions",
        null,
    )

    /**
     * The whole header is rebuilt whenever either the detail or the mapping source emits.
     * coroutineScope makes all async parts finish before the header is built. A failure in one
     * part cancels the others.
     */
    operator fun invoke(contentDetailFlow: Flow<ContentDetail>): Flow<ContentDetailHeader> =
        combine(
            contentDetailFlow,
            mappingSourceState,
        ) { contentDetail, mappingSource ->
            coroutineScope {
                val playability = contentDetail.playability
                // This is null when no source matches the current mapping source. playSpecs then
                // falls back to the purchase source, then the first sales source, and finally to
                // an empty list.
                val source = playability?.sources?.firstOrNull { it.type == MappingSource(mappingSource) }
                val purchase = playability?.purchase
                val sales = playability?.sales

                val notifications = async {
                    getContentDetailNotificationsUseCase(contentDetail.contentCode, MappingSource(mappingSource))
                        .filterNot { notification ->
                            notification.type == ContentDetailNotification.NotificationType.ALERT && !contentDetail.playability?.sources.isNullOrEmpty()
                        }
                        .map { notification ->
                            ContentDetailHeader.Notification2(
                                type = notification.type,
                                iconUrl = notification.iconUrl,
                                items = notification.items,
                            )
                        }
                }
                // The buttons are fetched once and shared by the main and preview mappings.
                val headerButtons = async {
                    getContentDetailHeaderButtonsUseCase(contentDetail.contentCode, MappingSource(mappingSource))
                }
                val mainButtons = async {
                    mapMainButtons(headerButtons.await())
                }
                val previewButton = async {
                    getPreviewButton(headerButtons.await())
                }
                val playSpecs = async {
                    (source ?: purchase?.source ?: sales?.sources?.firstOrNull())
                        ?.streamSpec
                        ?.map { it.code }
                        ?: emptyList()
                }
                val subButtons = async {
                    getSubButtons(contentDetail, source, sales, userActionsState)
                }

                ContentDetailHeader(
                    subButtons = subButtons.await(),
                    mainButtons = mainButtons.await(),
                    previewButton = previewButton.await(),
                    notifications = notifications.await(),
                    playSpecs = playSpecs.await(),
                )
            }
        }

    private fun mapMainButtons(
        buttons: List<ContentDetailHeaderButton>,
    ): List<List<ContentDetailHeaderMainButton>> {
        var result = emptyList<List<ContentDetailHeaderMainButton>>()
        for (button in buttons) {
            // Buttons whose type and text map to no main button type are dropped.
            var buttonType = ContentDetailHeaderMainButton.getType(button.type, button.text) ?: continue
            if (buttonType is ContentDetailHeaderMainButton.ButtonType.Gift) {
                buttonType = buttonType.copy(showTooltip = !shouldNotShowGiftTooltipUseCase())
            }
            // Checked again because buttonType may have just been replaced. A gift that directly
            // follows a group containing Purchase2 joins that group with empty text and the
            // purchase button's color scheme, and gets no group of its own. For example, [Play,
            // Purchase2, Gift] gives [[Play], [Purchase2, Gift]].
            if (buttonType is ContentDetailHeaderMainButton.ButtonType.Gift) {
                val last = result.lastOrNull()
                val isOnlyPurchase2 =
                    last?.any { it.type is ContentDetailHeaderMainButton.ButtonType.Purchase2 }
                if (isOnlyPurchase2 == true) {
                    // The gift button joins the purchase button's group and takes over its color scheme
                    result = result.dropLast(1) + listOf(
                        result.last() + ContentDetailHeaderMainButton(
                            type = buttonType.copy(text = ""),
                            colorScheme = result.last()
                                .first { it.type is ContentDetailHeaderMainButton.ButtonType.Purchase2 }.colorScheme,
                            enabled = button.enabled,
                        )
                    )
                    continue
                }
            }
            result += listOf(
                listOf(
                    ContentDetailHeaderMainButton(
                        type = buttonType,
                        colorScheme = if (result.isEmpty())
                            ContentDetailHeaderMainButton.ButtonColorScheme.PRIMARY
                        else
                            ContentDetailHeaderMainButton.ButtonColorScheme.SECONDARY,
                        enabled = button.enabled,
                    )
                )
            )
        }
        return result
    }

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
        // Content that fails this check gets no sub buttons at all, not even wish or rating.
        if (!contentDetail.isServiceOrHasPlayableSource) return emptyList()

        // Only the party and download buttons read source, so the wish and rating buttons are
        // still added when it is null.
        val source = selectedSource ?: sales?.sources?.firstOrNull()
        val isSeason = contentDetail is ContentDetail.SeasonedDetail
        val isWebtoon = contentDetail is ContentDetail.WebtoonDetail2
        // Download is hidden for seasons and party for webtoons. Both are hidden for a trailer
        // source or upcoming content.
        val isDownloadButtonVisible = !isSeason && source != null &&
            source.type != MappingSource.Trailer && contentDetail.todStatus != OpenStatus.Upcoming2
        val isPartyButtonVisible = !isWebtoon && source != null &&
            source.type != MappingSource.Trailer && contentDetail.todStatus != OpenStatus.Upcoming2

        return buildList {
            if (isDownloadButtonVisible) {
                add(
                    ActionButton.DownloadButton(
                        downloadState = LazyContentDownloadState(
                            flow = mappingSourceState
                                .transformLatest { mappingSource ->
                                    emitAll(
                                        getDownloadProgressStateFlowUseCase(
                                            contentDetail.contentCode,
                                            MappingSource(mappingSource),
                                        )
                                    )
                                }
                        ),
                        enabled = source != null && source.downloadable && !contentDetail.isEroticContent
                    )
                )
            }
            add(
                ActionButton.WishButton(
                    wishFlow = userActionsState.map { value -> value?.wish ?: false }
                )
            )
            add(
                ActionButton.RatingButton(
                    ratingFlow = userActionsState.map { value ->
                        if (value?.hasRating() == true) value.rating else null
                    },
                    enabled = !contentDetail.isEroticContent
                )
            )
            if (isPartyButtonVisible) {
                add(
                    ActionButton.PartyButton(
                        partyable = source?.partyable ?: false
                    )
                )
            }
        }
    }
}
