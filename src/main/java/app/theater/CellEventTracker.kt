package app.theater

import app.cell.HomeLargeCell
import app.cell.JumboTronCell
import app.cell.LandScapeCell
import app.cell.RankCell
import app.cell.TagLandScapeCell
import app.exposure.CellExposureCallback
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

/**
 * Stats of the theater tabs' cells. The property form of the decompiled CellEventTracker.java,
 * which waits in src/pending/java: TheaterStatsReporter overrides eventPath as a property.
 */
interface CellEventTracker : CellExposureCallback {
    val eventPath: String

    override fun onCellExposed(row: Int, column: Int, rootRemyResId: String?)

    fun registerCellEventInformation()

    fun sendBundleSalesCellClickEvent(referrer: String?, cell: BundleSalesCell, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendCellClickEvent(referrer: String?, relation: Relation, cellInfo: CellInformation?, rowInfo: RowInformation?, filter: String?)

    fun sendCellExposedEvent()

    fun sendEventBannerCellClickEvent(referrer: String?, cell: EventBannerCell, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendFocusFeaturingCellEvent(cellIndex: Int, relationType: String, relationId: String, remyNarration: String?, rowType: String?, featuringId: String?, isAuto: Boolean)

    fun sendHomeLargeCellClickEvent(referrer: String?, cell: HomeLargeCell, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendJumboTronCellClickEvent(referrer: String?, cell: JumboTronCell, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendLandscapeCellClickEvent(referrer: String?, relation: Relation, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendLandscapeCellClickEvent(referrer: String?, cell: LandScapeCell, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendOnClickFilter(filter: String)

    fun sendOnView(filter: String)

    fun sendPlayingCellClickEvent(referrer: String?, relation: Relation, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendPullToRefresh()

    fun sendRankCellClickEvent(referrer: String?, cell: RankCell, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendRelationActionEvent(relation: Relation, cellInfo: CellInformation?, rowInfo: RowInformation?)

    fun sendTagLandscapeCellClickEvent(referrer: String?, cell: TagLandScapeCell, rowInfo: RowInformation?, cellInfo: CellInformation?, filter: String?)

    fun sendViewFeaturingCellEvent(cellIndex: Int, cellType: String, relationType: String, relationId: String, remyNarration: String?, rowType: String?, featuringId: String?, elapsedProgress: Float)
}
