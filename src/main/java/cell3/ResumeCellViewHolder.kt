/*
 * Binds a resume cell showing an episode title, playback progress and a poster. A tap opens the
 * last played relation, while dragging carries the cell's content. In CHECKABLE mode, a poster tap
 * toggles the selection instead. The extended bind applies the mode and checked state after the
 * base bind.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.cell.MaltResumeCell.ResumeCellType
import app.cell.PlayingCell
import app.cell.cellMedia
import app.cell.mapper.toMaltBadge
import app.cell2.CellDragHelper
import app.ui.common.onThrottleClick
import app.malt.binding.ResumeCellBinding
import com.lorsatra.malt_android.component.cell.rootView

class ResumeCellViewHolder(private val binding: ResumeCellBinding) :
    CellViewHolder<PlayingCell>(binding.root) {
    /**
     * Only sets the view's type; the poster click reads the type at tap time, so a later mode
     * change works without rebinding.
     */
    fun changeMode(type: ResumeCellType) {
        binding.root.setType(type)
    }

    fun bind(
        cell: PlayingCell,
        isChecked: Boolean,
        type: ResumeCellType,
        onClick: (Relation) -> Unit,
    ) {
        // Null relations are dropped here, and the mode and checked state come after the base
        // bind.
        bind(cell) { it?.let(onClick) }
        changeMode(type)
        binding.root.setChecked(isChecked)
    }

    override fun bind(cell: PlayingCell, onClick: (Relation?) -> Unit) {
        binding.root.setThumbnail(
            imageUrl = cell.thumbnail?.cellMedia(),
            fallbackTitle = cell.title.orEmpty(),
            icon = cell.thumbnailIcon,
            badgeDataList = cell.cellBadges.map { it.toMaltBadge() },
        )
        binding.root.setTitle(episodeTitle = cell.shortTitle)
        // The maximum is set before the current value so the progress is measured against this
        // cell's duration.
        binding.root.setMaxProgressValue(cell.duration)
        binding.root.setCurrentProgressValue(cell.progress)
        // A tap opens lastPlay, not content, so playback can resume where it stopped.
        binding.root.onThrottleClick { onClick(cell.lastPlay) }
        binding.root.posterView.rootView.onThrottleClick {
            // In checkable mode the poster toggles the selection instead of opening the content
            if (binding.root.type == ResumeCellType.CHECKABLE) {
                binding.root.setChecked(!binding.root.isChecked())
            } else {
                onClick(cell.lastPlay)
            }
        }

        CellDragHelper.setDraggableCell(
            binding.root,
            binding.root,
            cell.title.orEmpty(),
            cell.content
        )

        // The poster needs its own drag handler because it has its own click handler; the whole
        // cell is passed as the second view.
        CellDragHelper.setDraggableCell(
            binding.root.posterView.rootView,
            binding.root,
            cell.title.orEmpty(),
            cell.content
        )
    }

    companion object {
        fun create(parent: ViewGroup): ResumeCellViewHolder {
            val binding = ResumeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ResumeCellViewHolder(binding)
        }
    }
}
