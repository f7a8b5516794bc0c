/*
 * Forwards a click on a cell, with an optional Relation, to the click listener of the adapter that
 * built this action, packing the cell's title, cell type, position, ad id and sponsored flag into
 * a CellInformation. Kinds 0 and 1 treat the owner as a CellAdapter and pass null row information;
 * any other kind treats it as a BrowseRowAdapter and passes that adapter's rowInformation.
 */
package app.ui.cell

import androidx.recyclerview.widget.RecyclerView
import app.drawable2.BrowseRowAdapter
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import app.cell.Cell3 as Cell

/**
 * kind 0, 1 은 [CellAdapter] 의 클릭, 그 외는 [BrowseRowAdapter] 의 클릭을 전달.
 */
class CellClickAction(
    val owner: RecyclerView.Adapter<*>,
    val item: Cell,
    val position: Int,
    val adId: Int,
    val isSponsored: Boolean,
    private val kind: Int
) : Function1<Relation?, Unit> {

    override fun invoke(relation: Relation?) {
        when (kind) {
            0 -> {
                val adapter = owner as CellAdapter
                adapter.itemClickListener.onClick(relation, null, CellInformation(item.title, item.cellType, position, adId, isSponsored))
            }
            1 -> {
                val adapter = owner as CellAdapter
                adapter.itemClickListener.onClick(relation, null, CellInformation(item.title, item.cellType, position, adId, isSponsored))
            }
            else -> {
                // rowInformation is read from the adapter when the click happens, not when this
                // action was created.
                val adapter = owner as BrowseRowAdapter<*>
                adapter.cellModelClickListener.onClick(relation, adapter.rowInformation, CellInformation(item.title, item.cellType, position, adId, isSponsored))
            }
        }
    }
}
