/*
 * Holds ready-made composable lambdas as fields of a single object, so each lambda is created
 * once, when the object is first accessed, and then reused. Most row lambdas are LazyItemScope
 * extensions, so they can only run as item content inside a lazy list. Each of those builds its
 * row from four items filled with fixed literal values. The lazyColumnContent lambdas instead
 * create a LazyColumn and pass its LazyListScope receiver to whatever DetailCellHandler yields for
 * the given number. No field reads another, so they can be used in any order.
 */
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.rating5.OpenStatus
import app.repository.DetailCellHandler
import kotlin.time.Duration.Companion.seconds

internal object ComposableSingletons {
    /**
     * Only the height is set, so the spacer adds a 32 dp vertical gap and takes no width of its
     * own.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(32.dp)) }

    /**
     * All four items are equal: only the first argument is non-empty and the numeric argument is
     * 0.
     */
    val extraVideosRowLambda: @Composable LazyItemScope.() -> Unit = {
        ExtraVideosRow(
            videos = List(4) { CellItem.ExtraVideo("title", "", 0, "", "", "") }
        )
    }

    /**
     * The `this` handed on is the column's LazyListScope, so the handler built from 14 adds its
     * items straight into this column. A fresh handler is constructed each time the content block
     * runs.
     */
    val lazyColumnContent14: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(14).invoke(this) }) }

    val creditRowLambda: @Composable LazyItemScope.() -> Unit = {
        CreditRow(
            credits = List(4) { CellItem.Credit("", "", "name", "", "") }
        )
    }

    val lazyColumnContent15: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(15).invoke(this) }) }

    val additionalSourcesRowLambda: @Composable LazyItemScope.() -> Unit = {
        AdditionalSourcesRow(
            additionalSources = List(4) {
                // Every source uses MappingSource.Default and is not purchased, so the row shows
                // no purchased variant.
                CellItem.AdditionalSource(thumbnailUri = "", title = "title", mappingSource = MappingSource.Default, isPurchased = false)
            }
        )
    }

    val lazyColumnContent16: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(16).invoke(this) }) }

    val relatedPackagesRowLambda: @Composable LazyItemScope.() -> Unit = {
        RelatedPackagesRow(
            packages = List(4) {
                // All four packages share an identical relation: sales code "123", an empty list
                // and a null final argument.
                CellItem.RelatedPackage("", relation = BundleSalesRelation(SalesCode("123"), emptyList(), "", null))
            }
        )
    }

    val lazyColumnContent17: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(17).invoke(this) }) }

    /**
     * Each comment carries a 0.0f score, the text "content" and no attached entries.
     */
    val bestCommentsRowLambda: @Composable LazyItemScope.() -> Unit = {
        BestCommentsRow(
            comments = List(4) { CellItem.BestComment("", "", "name", 0.0f, "content", emptyList(), false) }
        )
    }

    /**
     * Same pattern as the other column lambdas, differing only in the number given to
     * DetailCellHandler.
     */
    val lazyColumnContent9: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(9).invoke(this) }) }
    val lazyColumnContent10: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(10).invoke(this) }) }

    val popularEpisodesRowLambda: @Composable LazyItemScope.() -> Unit = {
        PopularEpisodesRow(
            headerTitle = "title",
            headerSubtitle = "subtitle",
            episodes = List(4) {
                // The index `it` runs from 0 to 3, so contentCode is "0" to "3" and episodeNumber
                // matches it. Position 0 s against a 100 s duration is set for every episode, with
                // sodStatus opened and todStatus closed.
                CellItem.Episode(
                    contentCode = "$it",
                    contentType = ContentType.TV_EPISODES,
                    titleAndSubtitle = TitleAndSubtitle(title = "title", subtitle = "subtitle"),
                    positionAndDuration = PositionAndDuration(0.seconds, 100.seconds),
                    thumbnail = "",
                    description = "",
                    cellBadges = emptyList(),
                    playable = true,
                    isPreviewable = false,
                    isFreeViewable = false,
                    sales = emptyList(),
                    purchases = emptyList(),
                    isPurchasable = false,
                    episodeNumber = it,
                    sodStatus = OpenStatus.Opened,
                    todStatus = OpenStatus.Closed
                )
            },
            onClickEpisode = { _, _ -> }
        )
    }

    val lazyColumnContent11: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(11).invoke(this) }) }

    val popularListsRowLambda: @Composable LazyItemScope.() -> Unit = {
        PopularListsRow(
            title = "title",
            lists = List(4) {
                // relationId takes the index as text, "0" to "3", while the other string fields
                // stay empty.
                CellItem.PopularList(
                    cellType = "",
                    relationId = "$it",
                    relationType = "",
                    state = MaltSquareListCell.State("title", "subtitle", null, null, null)
                )
            }
        )
    }

    val lazyColumnContent12: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(12).invoke(this) }) }

    /**
     * writerCount is 4, equal to the number of comments built below.
     */
    val friendCommentsRowLambda: @Composable LazyItemScope.() -> Unit = {
        FriendCommentsRow(
            writerCount = 4,
            comments = List(4) {
                CellItem.Comment("", "", "name", 0.0f, "content", false)
            }
        )
    }

    val lazyColumnContent13: @Composable () -> Unit = { LazyColumn(content = { DetailCellHandler(13).invoke(this) }) }

    /**
     * Unlike the row lambdas above, this one has no LazyItemScope receiver, so it can run outside
     * a lazy list. Its trailing lambda is empty, so invoking it does nothing.
     */
    val subscribeBannerRowLambda: @Composable () -> Unit = { SubscribeBannerRow(title = "title", actionText = "actionText") {} }
}
