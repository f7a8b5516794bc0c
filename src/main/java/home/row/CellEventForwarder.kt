/*
 * Builds lambdas that pass a featuring row's cell focus and play events to the holder's event
 * listener, putting the row information first.
 */
package home.row

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation

/**
 * The row information is fixed when the lambda is created, so a changed row needs a new forwarder;
 * the featuring holder builds new ones on each composition.
 */
fun CellFocusForwarder(
    holder: FeaturingRowViewHolder,
    rowInformation: RowInformation?,
): Function4<Relation, CellInformation, String?, Boolean, Unit> = {
        cell,
        cellInformation,
        navSource,
        autoPlay,
        ->
    holder.featuringRowEventListener.onFocus(
        rowInformation,
        cell,
        cellInformation,
        navSource,
        autoPlay,
    )
}

fun CellPlayForwarder(
    holder: FeaturingRowViewHolder,
    rowInformation: RowInformation?,
): Function4<Relation, CellInformation, String?, Float, Unit> = {
        cell,
        cellInformation,
        navSource,
        from,
        ->
    holder.featuringRowEventListener.onPlay(
        rowInformation,
        cell,
        cellInformation,
        navSource,
        from,
    )
}
