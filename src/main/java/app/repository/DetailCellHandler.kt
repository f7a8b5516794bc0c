/*
 * Implements a one-argument function whose behavior is fixed at construction by an integer branch.
 * Branch 0 converts a WebtoonResponse to its DTO, branches 9 to 17 add detail-screen rows to a
 * LazyListScope, and most branches from 18 on build string keys for cells. The other branches
 * return Unit without reading the input. Each branch casts the input to the type it needs, so the
 * caller must pass the matching type for the chosen branch or a ClassCastException is thrown.
 */
package app.repository

import androidx.compose.foundation.lazy.LazyListScope
import app.contentdetail.rows.ComposableSingletons
import app.contentdetail.rows.RecLogicRow
import app.detail.actions.CellItem
import app.mapper2.toDto
import com.lorsatra.remote.model.webtoon.WebtoonResponse

/**
 * The branch is never validated, so any value below 0 or above 28 falls to the else case and
 * returns the unindexed extra-video key.
 */
class DetailCellHandler(private val branch: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> {
                // A non-WebtoonResponse input fails this cast, and the DTO from toDto is returned
                // typed as Any?.
                input as WebtoonResponse
                input.toDto()
            }
            // Callbacks that ignore their argument
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.bestCommentsRowLambda)
            }
            10 -> {
                input as LazyListScope

                // Unlike the neighboring branches, this one adds a row built from four placeholder
                // RecLogic cells, all with the same fixed arguments, instead of one singleton item
                // lambda.
                val count = 4
                input.RecLogicRow(recLogicCells = List(count) { CellItem.RecLogic("text", "") })
            }
            11 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.popularEpisodesRowLambda)
            }
            12 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.popularListsRowLambda)
            }
            13 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.friendCommentsRowLambda)
            }
            14 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.extraVideosRowLambda)
            }
            15 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.creditRowLambda)
            }
            16 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.additionalSourcesRowLambda)
            }
            17 -> {
                input as LazyListScope
                input.item(content = ComposableSingletons.relatedPackagesRowLambda)
            }
            // Indexed keys append the Int input, so input 3 gives "creditCell_3"; the next branch
            // returns the same prefix without an index and ignores its input.
            18 -> "creditCell_${input as Int}"
            19 -> "creditCell"
            20 -> Unit
            21 -> "bestCommentCell_${input as Int}"
            22 -> "bestCommentCell"
            23 -> "popularListCell_${input as Int}"
            24 -> Unit
            25 -> "relatedPackageCell_${input as Int}"
            26 -> "relatedPackageCell"
            27 -> Unit
            28 -> "extraVideoCell_${input as Int}"
            else -> "extraVideoCell"
        }
    }
}
