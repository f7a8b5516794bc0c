/*
 * Builds the display model for a modal ticket banner from a ModalBannerItem stored in
 * SavedStateHandle, and sends analytics for its show and CTA click. The show event is sent once,
 * while the ViewModel is being constructed. Both events choose their id from the banner's path and
 * share the content and banner fields. skipBanner reports the skip through the use case outside
 * viewModelScope.
 */
package com.lorsatra.wplay.ui.banner

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.banner2.RelatedContentPath
import com.lorsatra.wplay.core.ui.banner.TicketBottomView
import com.lorsatra.wplay.core.ui.banner.TicketItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.fetch.SkipRelationBannerUseCase

@HiltViewModel
class TicketViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val skipRelationBannerUseCase: SkipRelationBannerUseCase,
    private val statsController: AnalyticsTracker,
) : ViewModel() {

    /**
     * Construction fails with IllegalStateException unless the screen arguments contain a
     * ModalBannerItem under KEY_BANNER.
     */
    private val bannerItem = savedStateHandle.get<ModalBannerItem>(KEY_BANNER)
        ?: throw IllegalStateException("Required value was null.")

    val path = bannerItem.stats.path

    val ticketItem: TicketItem

    init {
        // Each banner button becomes one CtaButton, in the same order.
        ticketItem = bannerItem.banner.run {
            TicketItem(
                id = id,
                badgeText = badge,
                backgroundColor = background,
                imageUrl = media.extraLargePortrait,
                description = description,
                ctaButtons = buttons.map {
                    TicketBottomView.CtaButton(
                        text = it.text,
                        bgColor = it.background,
                        relation = it.relation
                    )
                },
            )
        }

        // sendShowEvent reads ticketItem.id, so this call must stay after ticketItem is assigned.
        sendShowEvent()
    }

    private fun sendShowEvent() {
        statsController.sendEvent(
            when (bannerItem.stats.path) {
                RelatedContentPath.PLAYER -> {
                    289
                }
                RelatedContentPath.VIEWER -> {
                    328
                }
            },
            TrackingEvent.SHOW.eventName,
            mapOf(
                "w_path" to bannerItem.stats.path.path,
                "w_content_code" to bannerItem.stats.playsContentCode,
                "w_content_type" to bannerItem.stats.playsContentType?.typeName.orEmpty(),
                "w_banner_id" to ticketItem.id,
                "w_banner_type" to "modal",
            )
        )
    }

    /**
     * Uses the same path-based id selection as the show event. It adds fixed target and link
     * values, and sends the content and banner fields unchanged.
     */
    fun sendClickCtaButton() {
        statsController.sendEvent(
            when (bannerItem.stats.path) {
                RelatedContentPath.PLAYER -> {
                    291
                }
                RelatedContentPath.VIEWER -> {
                    327
                }
            },
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to bannerItem.stats.path.path,
                "w_target" to "proceed",
                "w_link" to "/content_detail",
                "w_content_code" to bannerItem.stats.playsContentCode,
                "w_content_type" to bannerItem.stats.playsContentType?.typeName.orEmpty(),
                "w_banner_id" to ticketItem.id,
                "w_banner_type" to "modal",
            )
        )
    }

    // Runs in a one-off scope that is cancelled once the request has finished.
    fun skipBanner() {
        // This scope is not tied to viewModelScope, so the skip request keeps running even if the
        // ViewModel is cleared first.
        CoroutineScope(Dispatchers.IO).launch {
            val result = skipRelationBannerUseCase(ticketItem.id)
            if (result.isSuccess) {
                cancel()
            }
            // exceptionOrNull is null on success, so this branch only runs for a failed result,
            // which is logged before the scope is cancelled.
            result.exceptionOrNull()?.let {
                Logger2.e(it)
                cancel()
            }
        }
    }

    companion object {
        /**
         * Key under which the caller must put the ModalBannerItem in the screen arguments.
         */
        const val KEY_BANNER = "banner"
    }
}
