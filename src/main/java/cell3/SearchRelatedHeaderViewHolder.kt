/*
 * Shows SearchRelatedHeader in a list cell through the ComposeView of an inflated
 * ComposeItemBinding. create inflates that binding without attaching it to the parent. Each bind
 * call replaces the ComposeView content with a new header built from the cell's title and
 * subtitle.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.malt.binding.ComposeItemBinding
import com.lorsatra.domain.cell.entity.cell.SearchRelatedHeaderCell
import com.lorsatra.domain.cell.entity.relation.Relation

class SearchRelatedHeaderViewHolder(
    val binding: ComposeItemBinding,
) : CellViewHolder<SearchRelatedHeaderCell>(binding.root) {

    /**
     * The position sets the spacing flag: position 0 gives isNotFirstPosition false, while
     * position 3 gives true and the extra gap above the subtitle.
     */
    fun bindWithPosition(cell: SearchRelatedHeaderCell, position: Int) {
        binding.composeView.setContent {
            SearchRelatedHeader(
                uiState = SearchRelatedHeaderUiState(
                    title = cell.title,
                    subtitle = cell.subtitle,
                    isNotFirstPosition = position != 0
                )
            )
        }
    }

    /**
     * onClick is never used here, and isNotFirstPosition is always false, so only bindWithPosition
     * can add the top gap.
     */
    override fun bind(cell: SearchRelatedHeaderCell, onClick: (Relation?) -> Unit) {
        binding.composeView.setContent {
            SearchRelatedHeader(
                uiState = SearchRelatedHeaderUiState(
                    title = cell.title,
                    subtitle = cell.subtitle,
                    isNotFirstPosition = false
                )
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): SearchRelatedHeaderViewHolder {
            return SearchRelatedHeaderViewHolder(
                ComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
