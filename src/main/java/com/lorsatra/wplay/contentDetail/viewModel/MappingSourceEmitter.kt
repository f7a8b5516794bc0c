/*
 * For each string received, reloads the content detail through the view model's use case. It then
 * picks a mapping source and saves it in the saved state along with the current user actions. Next
 * it sets the default analytics params, pushes the event banner and forwards the detail to the
 * downstream collector. The received string itself is never read and only triggers the reload.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import analytics2.ContentDetailEventParams
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import kotlinx.coroutines.flow.FlowCollector

internal class MappingSourceEmitter(
    private val collector: FlowCollector<ContentDetail>,
    private val viewModel: ContentDetailViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val detail = viewModel.getContentDetailUseCase(
            contentCode = viewModel.contentCode,
            promotionId = viewModel.getPromotionId(),
            searchId = viewModel.getSearchId(),
        )
        // A saved or last played mapping source is kept only while the content still offers it.
        var newMappingSource = viewModel.savedStateHandle.get<String>("mappingSource")
        newMappingSource = newMappingSource?.takeIf { source -> detail.availableMappingSources.any { pair -> pair.first == source } }
        // When the saved value is missing or no longer offered, the fallbacks are tried in order:
        // the last played source if it is still offered, the first purchase's source, the first
        // playable source that is not a trailer, and the first sale's joined source type.
        if (newMappingSource == null) {
            newMappingSource = detail.playability?.lastPlay?.mappingSource?.takeIf { source -> detail.availableMappingSources.any { pair -> pair.first == source } }
        }
        if (newMappingSource == null) {
            newMappingSource = detail.purchases.firstOrNull()?.source?.type?.value
        }
        if (newMappingSource == null) {
            // Trailers are skipped here, so a trailer is never picked as the default playable
            // source.
            newMappingSource = detail.playability?.sources?.firstOrNull { it.type != MappingSource.Trailer }?.type?.value
        }
        if (newMappingSource == null) {
            newMappingSource = detail.sales.firstOrNull()?.joinedSourceType
        }
        // This stores null when every fallback yields nothing.
        viewModel.savedStateHandle.set("mappingSource", newMappingSource)
        viewModel.savedStateHandle.set("userActions", detail.userActions.currentUserActions)

        viewModel.setDefaultParams(
            detail.let { content ->
                ContentDetailEventParams(
                    content.contentType.typeName,
                    content.contentCode,
                    content.sodStatus,
                    content.todStatus,
                    content.sales.size,
                    content.purchases.size,
                    viewModel.remyId,
                    viewModel.referrer,
                )
            },
        )
        // The banner is emitted before the detail is forwarded downstream.
        viewModel.eventBannerFlow.emit(detail.eventBanner)
        collector.emit(detail)
    }
}
