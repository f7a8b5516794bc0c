package app.content.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.contentdetail2.ContentDetailNotification.Item as Item2
import app.contentdetail2.ContentDetailNotification.NotificationType
import app.detail.actions.CellItem
import app.theme.ThemeAccessor
import app.ui.common.TimeUtils
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge.FeatureBadgeSpec as FeatureBadgeData
import com.lorsatra.wplay.core.dto.aiocontent.Badge

data class ContentDetailHeader(
    val thumbnail: Thumbnail2,
    val previewButton: PreviewButton? = null,
    val selectors: List<VersionSelector> = listOf(),
    val title: Title,
    val contentBadges: ContentBadges = ContentBadges.EMPTY,
    val ageRatingBadge: AgeRatingBadge? = null,
    val metadataList: List<AnnotatedItem> = listOf(),
    val tagMetadataList: List<AnnotatedItem.TagItem> = listOf(),
    val lastPlayProgress: LastPlayProgress? = null,
    val buttons: List<List<ContentDetailHeaderMainButton>> = listOf(),
    val subButtons: List<ActionButton> = listOf(),
    val notifications: List<Notification> = listOf(),
    val description: String,
    val playSpecList: List<String> = listOf(),
    val bannerCells: List<CellItem.Banner> = listOf(),
    val eventBannerCell: EventBannerCell? = null,
    val copyrights: String = "",
) {
    data class VersionSelector(
        val text: String,
        val isEnabled: Boolean = true,
        val type: VersionSelectorType,
    ) {
        enum class VersionSelectorType {
            SEASON,
            MAPPING_SOURCE,
        }
    }

    @JvmInline
    value class PreviewButton(
        val type: PreviewButtonType,
    ) {
        /**
         * The raw type string is matched exactly and case-sensitively: "previewable" wraps the
         * text in Preview and "has_trailer" wraps it in Trailer.
         */
        companion object {
            // Unknown preview types give no button.
            fun of(type: String, text: String): PreviewButton? = when (type) {
                "previewable" -> PreviewButton(PreviewButtonType.Preview(text))
                "has_trailer" -> PreviewButton(PreviewButtonType.Trailer(text))
                else -> null
            }
        }

        /**
         * Because the interface is sealed, callers can branch over Preview and Trailer with an
         * exhaustive when, and both variants carry their label text.
         */
        sealed interface PreviewButtonType {
            val text: String

            @JvmInline
            value class Preview(override val text: String) : PreviewButtonType

            @JvmInline
            value class Trailer(override val text: String) : PreviewButtonType
        }
    }

    data class Title(val title: String)

    @JvmInline
    value class ContentBadges(val badges: List<Badge>) {
        companion object {
            /**
             * This one shared instance is the default for ContentDetailHeader.contentBadges, so an
             * empty badge set needs no new allocation.
             */
            val EMPTY = ContentBadges(emptyList())
        }
    }

    @JvmInline
    value class AgeRatingBadge(val badge: FeatureBadgeData)

    /**
     * Each variant has its own default placeholder drawable: BackDrop uses stillcut_default and
     * Portrait uses poster_default. Both set isNotService to false by default.
     */
    sealed interface Thumbnail2 {
        val imageUri: String
        val placeholderResId: Int
        val isNotService: Boolean

        data class BackDrop(
            override val imageUri: String,
            override val placeholderResId: Int = app.injection.contentdetail.DrawableRes.stillcut_default,
            override val isNotService: Boolean = false,
        ) : Thumbnail2

        data class Portrait(
            override val imageUri: String,
            override val placeholderResId: Int = app.injection.contentdetail.DrawableRes.poster_default,
            override val isNotService: Boolean = false,
        ) : Thumbnail2
    }

    data class Notification(
        val type: NotificationType,
        val iconUri: String,
        val items: List<Item2>,
    ) {
        @Composable
        fun getColor() = when (type) {
            NotificationType.ALERT -> ThemeAccessor.color.red10
            else -> ThemeAccessor.color.secondaryText
        }

        /**
         * This is a getter, so it is worked out again on each access. ALERT gets a 2.dp top inset
         * and every other type gets 1.dp.
         */
        val iconPadding: PaddingValues
            get() = when (type) {
                NotificationType.ALERT -> PaddingValues(top = 2.dp)
                else -> PaddingValues(top = 1.dp)
            }

        /**
         * The gap between items is 0.dp for INFO and 6.dp for EVENT. Any other type, ALERT for
         * example, gets 4.dp.
         */
        val itemVerticalArrangement: Arrangement.Vertical
            get() = Arrangement.spacedBy(
                when (type) {
                    NotificationType.INFO -> 0.dp
                    NotificationType.EVENT -> 6.dp
                    else -> 4.dp
                },
            )
        /**
         * ALERT uses 4.dp and every other type uses 6.dp.
         */
        val offset: Dp
            get() = when (type) {
                NotificationType.ALERT -> 4.dp
                else -> 6.dp
            }

        @Composable
        fun getTextStyle() = when (type) {
            NotificationType.ALERT -> ThemeAccessor.typography.body3
            else -> ThemeAccessor.typography.body4
        }
    }

    /**
     * duration and current are in the same unit, and the remaining time is their difference. For
     * example, duration 3600 and current 1200 give 2400.
     */
    data class LastPlayProgress(
        val title: String? = null,
        val duration: Int,
        val current: Int,
        val showRemainTime: Boolean = false,
    ) {
        /**
         * The function reads LocalContext.current, so it only works inside composition. It formats
         * duration - current with TimeUtils and puts the result into the remain_time string
         * resource.
         */
        @Composable
        fun getRemainTimeDisplayText(): String = stringResource(
            app.injection.contentdetail.StringResources.remain_time,
            TimeUtils.getDurationInString(LocalContext.current, duration - current),
        )
    }
}
