package app.contentdetail.rows

import app.detail.actions.CellItem
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import keys.CellKeys
import app.purchase.MultiModeHelper
import app.repository.DetailCellHandler
import kotlin.time.Duration.Companion.seconds

/**
 * Each value is created once, when the object is first accessed, so every composition reuses the
 * same lambda instance and the same sample lists.
 */
internal object ComposableSingletons {
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = { MultiModeHelper.spacerHeight(32, Modifier) }

    /**
     * Like the other row lambdas, this fills the row with four identical placeholder items.
     */
    val extraVideosRowLambda: @Composable LazyItemScope.() -> Unit = {
        ExtraVideosRow(
            videos = List(4) { CellItem.ExtraVideo("title", "", 0, "", "", "") }
        )
    }

    /**
     * DetailCellHandler(14) is passed as the LazyColumn content, so it has to act as a
     * LazyListScope.() -> Unit. A new instance is built each time this lambda runs.
     */
    val lazyColumnContent14: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(14)) }

    val creditRowLambda: @Composable LazyItemScope.() -> Unit = {
        CreditRow(
            credits = List(4) { CellItem.Credit("", "", "name", "", "") }
        )
    }

    val lazyColumnContent15: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(15)) }

    val additionalSourcesRowLambda: @Composable LazyItemScope.() -> Unit = {
        AdditionalSourcesRow(
            sources = List(4) {
                CellItem.AdditionalSource(id = "", name = "title", source = MappingSource.Default, subscribed = false, purchasedDateText = null)
            }
        )
    }

    val lazyColumnContent16: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(16)) }

    val relatedPackagesRowLambda: @Composable LazyItemScope.() -> Unit = {
        RelatedPackagesRow(
            packages = List(4) {
                CellItem.RelatedPackage("", salesRelation = BundleSalesRelation(SalesCode("123"), emptyList(), "", null))
            }
        )
    }

    val lazyColumnContent17: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(17)) }

    val bestCommentsRowLambda: @Composable LazyItemScope.() -> Unit = {
        BestCommentsRow(
            comments = List(4) { CellItem.BestComment("", "", "name", 0.0f, "content", emptyList(), false) }
        )
    }

    val lazyColumnContent9: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(9)) }
    val lazyColumnContent10: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(10)) }

    val popularEpisodesRowLambda: @Composable LazyItemScope.() -> Unit = {
        PopularEpisodesRow(
            title = "title",
            subtitle = "subtitle",
            episodes = List(4) {
                // id "$it" and index = it give the four episodes distinct values 0 to 3, while
                // every other field is shared. Playback sits at 0 of 100 seconds.
                CellItem.Episode(
                    id = "$it",
                    type = ContentType.TV_EPISODES,
                    titleAndSubtitle = TitleAndSubtitle(title = "title", subtitle = "subtitle"),
                    duration = PositionAndDuration(0.seconds, 100.seconds, null),
                    thumbnailUrl = "",
                    posterUrl = "",
                    cellBadges = emptyList(),
                    playable = true,
                    purchasable = false,
                    watched = false,
                    tags = emptyList(),
                    badges = emptyList(),
                    selected = false,
                    index = it,
                    primaryKey = CellKeys.Key(""),
                    secondaryKey = CellKeys.Key("")
                )
            },
            onClick = {}
        )
    }

    val lazyColumnContent11: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(11)) }

    val popularListsRowLambda: @Composable LazyItemScope.() -> Unit = {
        PopularListsRow(
            title = "title",
            lists = List(4) {
                // position is the item index as text, "0" through "3".
                CellItem.PopularList(
                    id = "",
                    position = "$it",
                    image = "",
                    state = MaltSquareListCell.State("title", "subtitle", null, null, null)
                )
            }
        )
    }

    val lazyColumnContent12: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(12)) }

    val friendCommentsRowLambda: @Composable LazyItemScope.() -> Unit = {
        FriendCommentsRow(
            count = 4,
            comments = List(4) {
                CellItem.Comment("", "", "name", 0.0f, "content", false)
            }
        )
    }

    val lazyColumnContent13: @Composable () -> Unit = { LazyColumn(content = DetailCellHandler(13)) }

    /**
     * Unlike the row lambdas, this has no LazyItemScope receiver, so it can be invoked outside a
     * lazy list. The trailing action does nothing.
     */
    val subscribeBannerRowLambda: @Composable () -> Unit = { SubscribeBannerRow(title = "title", actionText = "actionText") {} }
}
