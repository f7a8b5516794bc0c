/*
 * Shows one row of theater cells in a RecyclerView, with every cell in the row drawn in a single
 * TheaterItemType layout. The adapter reports that type's ordinal as the view type, and
 * onCreateViewHolder turns that ordinal back into a type to pick the holder class. Binding hands
 * each holder its Cell3 and a click handler. The handler passes the cell, the row and the position
 * to the CellClickListener, and each bind also reports an exposure. rowInformation must be
 * assigned before the first bind or click, because both read it.
 */
package app.theater

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.cell.Cell3
import app.cell.ui.ItemActionLambda
import app.cell.viewholder.CellViewHolder
import app.cell2.RowInformationHolder
import app.exposure.CellExposureCallback
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation

internal class TheaterAdapter(
    private val itemType: TheaterItemType,
    private val itemClickListener: CellClickListener,
    private val onCellExposedCallback: CellExposureCallback,
) : ListAdapter<Cell3, CellViewHolder<Cell3>>(DIFF_CALLBACK), RowInformationHolder {
    override var columnIndex: Int = 0
    /**
     * Holds the row's index and remyId, which exposure reports and clicks read; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var rowInformation: RowInformation

    /**
     * Every position returns the same value, so one adapter never mixes layouts; for example,
     * Portrait gives ordinal 17, and onCreateViewHolder maps 17 back to Portrait.
     */
    override fun getItemViewType(position: Int) = itemType.ordinal

    override fun onBindViewHolder(holder: CellViewHolder<Cell3>, position: Int) {
        val data = getItem(position)
        // Inside this class, this name resolves to the nested private class below, not the
        // imported one.
        holder.bind(data, ItemActionLambda(data, this, position, 1))
        // Runs on every bind, so a cell scrolled away and bound again is reported again.
        onCellExposedCallback.onCellExposed(rowInformation.index, position, rowInformation.remyId)
    }

    /**
     * The click of one bound cell (app.cell.ui.ItemActionLambda is the decoration step of another
     * lambda): passes the cell, the row and the cell's place in it to the adapter's listener.
     */
    private class ItemActionLambda(
        private val item: Cell3,
        private val adapter: TheaterAdapter,
        private val position: Int,
        private val kind: Int,
    ) : (Relation) -> Unit {
        /**
         * Uses the position captured at bind time, not the holder's current adapter position.
         */
        override fun invoke(relation: Relation) {
            adapter.itemClickListener.onClick(
                item,
                relation,
                adapter.rowInformation,
                CellInformation(item.title, item.cellType, position),
            )
        }
    }

    /**
     * The holders have different type arguments, so each is cast to CellViewHolder<Cell3>; erasure
     * means the type argument is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder<Cell3> {
        // Featuring and FilterChip have no branch, so a row of either type reaches the error
        // branch and throws when its first view is created.
        return when (val type = TheaterItemType.entries[viewType]) {
            TheaterItemType.JumboTron -> CellViewHolder.JumboTronViewHolder(parent)
            TheaterItemType.HomeLarge -> CellViewHolder.HomeLargeViewHolder(parent)
            TheaterItemType.Rank -> CellViewHolder.RankAltViewHolder(parent)
            TheaterItemType.Portrait -> CellViewHolder.PortraitViewHolder(parent)
            TheaterItemType.Landscape -> CellViewHolder.LandscapeViewHolder(parent)
            TheaterItemType.TagLandscape -> CellViewHolder.TagLandscapeViewHolder(parent)
            TheaterItemType.Playing -> CellViewHolder.ResumeViewHolder(parent)
            TheaterItemType.Party -> CellViewHolder.PartyViewHolder(parent)
            TheaterItemType.BundleSales -> CellViewHolder.BundleSalesViewHolder(parent)
            TheaterItemType.AdsBanner -> CellViewHolder.EventBannerViewHolder(parent)
            TheaterItemType.PortraitPlaying -> CellViewHolder.ResumeWithTitleViewHolder(parent)
            TheaterItemType.PortraitRank -> CellViewHolder.RankViewHolder(parent)
            TheaterItemType.Banner -> CellViewHolder.BannerViewHolder(parent)
            TheaterItemType.Carousel -> CellViewHolder.CardPostViewHolder(parent)
            TheaterItemType.Circle -> CellViewHolder.CircleViewHolder(parent)
            TheaterItemType.ExtraLargePortrait -> CellViewHolder.ExtraLargePortraitViewHolder(parent)
            TheaterItemType.LandscapeVideo -> CellViewHolder.LandscapeImageViewHolder(parent)
            // All three list styles share one holder class.
            TheaterItemType.ListCircle,
            TheaterItemType.ListPortrait,
            TheaterItemType.ListSquare,
            -> CellViewHolder.ListItemViewHolder(parent)
            TheaterItemType.Square -> CellViewHolder.SquareViewHolder(parent)
            TheaterItemType.SquareList -> CellViewHolder.SquareListViewHolder(parent)
            TheaterItemType.Tag -> CellViewHolder.TagViewHolder(parent)
            else -> error("Unknown theater item type: $type")
        } as CellViewHolder<Cell3>
    }

    companion object {
        /**
         * Both checks use Cell3 equality, so an edited cell counts as a different item and is
         * removed and inserted rather than changed in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Cell3>() {
            override fun areItemsTheSame(oldItem: Cell3, newItem: Cell3): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Cell3, newItem: Cell3): Boolean = oldItem == newItem
        }
    }
}
