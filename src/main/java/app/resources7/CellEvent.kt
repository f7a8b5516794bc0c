package app.resources7

import android.os.Bundle
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation

/**
 * Events raised from cell lists: a click carrying its relation plus optional row and cell info, or
 * a scroll-state change.
 */
sealed interface CellEvent {
    data class CellClickEvent(
        val cellRelation: Relation,
        val cellRowInformation: RowInformation?,
        val cellInformation: CellInformation?
    ) : CellEvent {
        companion object {
            /**
             * Reads a click from the "cell_click_event" fragment result a grid page sends; null when
             * the bundle carries no relation.
             */
            fun fromBundle(bundle: Bundle): CellClickEvent? {
                val relation = bundle.getParcelable<Relation>("cell_relation") ?: return null
                return CellClickEvent(
                    relation,
                    bundle.getParcelable("cell_row_information"),
                    bundle.getParcelable("cell_information"),
                )
            }
        }
    }

    data class ScrollEvent(val newState: Int) : CellEvent {
        companion object {
            /**
             * Reads a scroll state from the "scroll_event" fragment result; null when the bundle
             * carries none.
             */
            fun fromBundle(bundle: Bundle): ScrollEvent? =
                if (bundle.containsKey("scroll_state")) ScrollEvent(bundle.getInt("scroll_state")) else null
        }
    }
}
