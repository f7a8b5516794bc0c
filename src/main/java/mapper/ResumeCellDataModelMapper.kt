package mapper

import app.cell.Cell2
import app.cell.Cell3
import app.cell.PlayingCell
import app.fenbevia.FenbeViaPageCellDataModel
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageViewModel

/**
 * Maps one cell of the resume or watched page to its page model. The id is the one the selection
 * is kept under (series first, then the content itself), and isChecked reads that selection.
 */
class ResumeCellDataModelMapper(
    private val viewModel: FenbeViaPageViewModel,
) : suspend (Cell2) -> FenbeViaPageCellDataModel {

    override suspend fun invoke(cell: Cell2): FenbeViaPageCellDataModel {
        val resumeCell = cell as Cell3
        return when (resumeCell) {
            // Resume rows select by their last-play relation.
            is PlayingCell -> FenbeViaPageCellDataModel(
                id = resumeCell.lastPlay.seriesId ?: resumeCell.lastPlay.id,
                resumeCell = resumeCell,
                isChecked = viewModel.isAlreadySelected(resumeCell.lastPlay),
            )
            // Watched rows select by their content relation.
            is PortraitCell -> FenbeViaPageCellDataModel(
                id = resumeCell.content.seriesId ?: resumeCell.content.id,
                resumeCell = resumeCell,
                isChecked = viewModel.isAlreadySelected(resumeCell.content),
            )
            // Other cells cannot be selected; the cell's own value stands as its id.
            else -> FenbeViaPageCellDataModel(
                id = resumeCell.hashCode().toString(),
                resumeCell = resumeCell,
            )
        }
    }
}
