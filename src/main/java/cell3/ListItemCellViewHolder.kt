/*
 * Renders list cells of portrait, circle or square shape. Each gets a title, a category, an image
 * type, at most one image source, a badge and a throttled click. The inherited bind forwards to
 * the overload with isLarge false, and callers that want the large image layout call the overload
 * directly. The image type is chosen from the cell's runtime type, so any other CellData subtype
 * throws during bind.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.CellData
import app.cell.listItemMedia
import app.cell.mapper.toMaltBadge
import app.cell.viewholder.ContentRelationClickListener
import app.ui.common.onThrottleClick
import com.lorsatra.domain.cell.entity.cell.ListCircleCell
import com.lorsatra.domain.cell.entity.cell.ListPortraitCell
import com.lorsatra.domain.cell.entity.cell.ListSquareCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.TagGroupRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.malt_android.component.cell.MaltListItemCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.wplay.core.dto.aiocontent.Media
import app.malt.binding.ListItemCellBinding

class ListItemCellViewHolder(
    private val binding: ListItemCellBinding
) : CellViewHolder<CellData>(binding.root) {
    override fun bind(cell: CellData, onClick: (Relation?) -> Unit) {
        // No cast is needed: a (Relation?) -> Unit callback can stand in for (Relation) -> Unit
        // because function parameters are contravariant.
        bind(cell = cell, isLarge = false, onClick = onClick)
    }

    fun bind(cell: CellData, isLarge: Boolean, onClick: (Relation) -> Unit) {
        binding.root.setTitle(cell.title)
        binding.root.setCategory(cell.subtitle)
        if (isLarge) {
            binding.root.setLargeImageType(imageType = cell.toItemType())
        } else {
            binding.root.setImageType(imageType = cell.toItemType())
        }
        // Image sources are tried in order: a single thumbnail, then a non-empty thumbnail list
        // shown as a grid, then a tag icon for tag or tag group relations. If none applies, no
        // image call is made.
        if (cell.thumbnail != null) {
            binding.root.setPosterImage(
                url = cell.thumbnail?.listItemMedia().orEmpty()
            )
        } else if (cell.listThumbnail?.isNotEmpty() == true) {
            val gridImages = cell.listThumbnail?.map {
                // A grid image is flagged square when its media type is SQUARE, and uses the small
                // URL or an empty string.
                MaltSquareListCell.Image.of(
                    it.type == Media.Type.SQUARE,
                    it.small.orEmpty()
                )
            } ?: emptyList()
            binding.root.setGridImages(gridImages)
        } else if (cell.contentRelation is TagRelation || cell.contentRelation is TagGroupRelation) {
            binding.root.setImageFrameIconType(iconType = MaltListItemCell.IconType.TAG)
        }
        // A cell with no badge passes null.
        binding.root.setBadge(badge = cell.badge?.toMaltBadge())
        binding.root.onThrottleClick(ContentRelationClickListener(onClick as (Any?) -> Unit, cell, 0))
    }


    companion object {
        fun create(
            parent: ViewGroup
        ): ListItemCellViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemCellBinding.inflate(inflater, parent, false)
            return ListItemCellViewHolder(
                binding = binding
            )
        }

        /**
         * Throws a plain Exception for any CellData that is not one of the three list cell types.
         */
        private fun CellData.toItemType() = when (this) {
            is ListPortraitCell -> MaltListItemCell.ImageType.POSTER
            is ListCircleCell -> MaltListItemCell.ImageType.CIRCLE
            is ListSquareCell -> MaltListItemCell.ImageType.SQUARE
            else -> throw Exception("Unknown List item")
        }
    }
}
