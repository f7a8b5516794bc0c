/*
 * Binds portrait cells inside a library section row, with one bind overload for each cell model.
 * Every overload writes into the same inflated cell view. Each one hides the rating layout and
 * sets the thumbnail with the model's badges mapped through toMaltBadge. Each one also installs a
 * click handler that passes the model to the shared controller. The overloads differ in their
 * text: recent and video cells set a title and a subtitle, both kept to one line. Theater cells
 * set only the line limits and the play state. Webtoon cells hide both text views.
 */
package app.library.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cell.mapper.toMaltBadge
import app.malt.binding.PortraitCellBinding
import app.ui.common.onThrottleClick
import cell2.SetProfilePasscodeEventController
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.wplay.ui.library.data.LibraryRecentCellModel
import com.lorsatra.wplay.ui.library.data.LibraryTheaterCellModel
import com.lorsatra.wplay.ui.library.data.LibraryVideoCellModel
import com.lorsatra.wplay.ui.library.data.LibraryWebtoonCellModel

class LibraryCellViewHolder2(
    parent: ViewGroup,
    val itemClickListener: SetProfilePasscodeEventController,
) : LibraryItemViewHolder(PortraitCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {

    private val binding = PortraitCellBinding.bind(itemView)

    fun bind(model: LibraryRecentCellModel) {
        binding.root.apply {
            setTitle(model.title)
            // A null or blank subtitle leaves the subTitle cleared.
            setSubTitle("")
            model.subTitle?.let { subTitle ->
                if (!subTitle.isBlank()) {
                    setSubTitle(subTitle)
                }
            }

            ratingLayout.visibility = View.GONE
            setThumbnail(
                model.thumbnail,
                model.title,
                null,
                badgeDataList = model.cellBadges.map(CellBadge::toMaltBadge)
            )
            titleView.maxLines = 1
            subTitleView.maxLines = 1

            // Every overload in this holder passes the model itself and null as the second
            // argument to the controller.
            onThrottleClick { itemClickListener.onClick(model, null) }
        }
    }

    fun bind(model: LibraryVideoCellModel) {
        binding.root.apply {
            setTitle(model.title)
            // Here subtitle is non-null, unlike in the recent-cell overload, so only a blank check
            // is needed. A blank value leaves the subtitle cleared.
            setSubTitle("")
            if (!model.subtitle.isBlank()) {
                setSubTitle(model.subtitle)
            }

            ratingLayout.visibility = View.GONE
            setThumbnail(
                model.thumbnail,
                model.title,
                null,
                badgeDataList = model.cellBadges.map(CellBadge::toMaltBadge)
            )
            titleView.maxLines = 1
            subTitleView.maxLines = 1

            onThrottleClick { itemClickListener.onClick(model, null) }
        }
    }

    /**
     * This overload sets no title or subtitle text itself. The title still goes to setThumbnail,
     * and setPlayCell applies the model's isPlayCell flag.
     */
    fun bind(model: LibraryTheaterCellModel) {
        binding.root.apply {
            ratingLayout.visibility = View.GONE
            setThumbnail(
                model.thumbnail,
                model.title,
                null,
                badgeDataList = model.cellBadges.map(CellBadge::toMaltBadge)
            )
            titleView.maxLines = 1
            subTitleView.maxLines = 1
            setPlayCell(model.isPlayCell)

            onThrottleClick { itemClickListener.onClick(model, null) }
        }
    }
    fun bind(model: LibraryWebtoonCellModel) {
        binding.root.apply {
            // Both text views are hidden and the thumbnail gets a null title, so only the image
            // and its badges show for this cell.
            titleView.visibility = View.GONE
            subTitleView.visibility = View.GONE

            ratingLayout.visibility = View.GONE
            setThumbnail(
                model.thumbnail,
                null,
                null,
                badgeDataList = model.cellBadges.map(CellBadge::toMaltBadge)
            )

            onThrottleClick { itemClickListener.onClick(model, null) }
        }
    }
}
