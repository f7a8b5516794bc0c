/*
 * Calls one of several click actions or a paging-source factory, picked by caseIndex, using three
 * captured values. Cases 0, 2, 3 and the fallback call a listener or callback and return Unit;
 * case 1 returns a new paging source. Both public constructors take the same values in a different
 * order and pass them to the private one. The captures are untyped and only cast inside invoke, so
 * a wrong value for a given caseIndex fails only when the lambda runs.
 */
package app.cell.detail

import app.cell.FeaturingCell
import app.content.click.RelatedContentClickListener
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import theater.TheaterAdultPlusCellPagingSource as TheaterPagingSource
import theater.TheaterRepositoryImpl
import theater2.TheaterFilterCell

class ClickActionLambda private constructor(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val intCapture: Int,
    private val secondCapture: Any?,
) : Function0<Any?> {

    constructor(
        first: Any?,
        index: Int,
        second: Any?,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        firstCapture = first,
        intCapture = index,
        secondCapture = second,
    )

    constructor(
        first: Any?,
        second: Any?,
        index: Int,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        firstCapture = first,
        intCapture = index,
        secondCapture = second,
    )

    /**
     * Each branch casts the captures to the types that action needs. Any caseIndex other than 0 to
     * 3 falls through to the FeaturingCell branch.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val listener = firstCapture as RelatedContentClickListener
                val cell = secondCapture as PortraitCell
                // The position is sent one-based, so intCapture 0 becomes "1". The content id is
                // passed as both the first and the fifth argument.
                listener.onClickRelatedContent(
                    cell.content.id,
                    (intCapture + 1).toString(),
                    cell.cellType,
                    cell.content.type,
                    cell.content.id,
                    "",
                )
                Unit
            }

            1 -> {
                // Unlike the other branches, this returns the new paging source itself rather than
                // Unit, so callers of this case use the result.
                TheaterPagingSource(
                    firstCapture as String,
                    intCapture,
                    (secondCapture as TheaterRepositoryImpl).theaterRemoteDataSource,
                )
            }

            2 -> {
                // A cast to a function type checks only that the value is a two-argument function;
                // the parameter types are not checked until the call runs.
                val onFilterSelected = firstCapture as (Int, Any?) -> Unit
                val cell = secondCapture as TheaterFilterCell
                onFilterSelected(intCapture, cell.filter)
                Unit
            }

            3 -> {
                val onClick = firstCapture as (Int, PortraitCell) -> Unit
                val cell = secondCapture as PortraitCell
                onClick(intCapture, cell)
                Unit
            }

            else -> {
                val cell = firstCapture as FeaturingCell
                val onClickCell = secondCapture as (Relation, CellInformation) -> Unit
                // When the cell has no relation, the callback is skipped and the branch still
                // returns Unit.
                cell.relation?.let { relation ->
                    onClickCell(
                        relation,
                        CellInformation(
                            cell.title,
                            cell.cellType,
                            intCapture,
                            -1,
                            false,
                        ),
                    )
                }
                Unit
            }
        }
    }
}
