package app.cell

import android.os.Parcelable
import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation

/**
 * A list row cell (portrait, circle or square): one thumbnail or a grid of them, a subtitle and a badge.
 * Every such cell is Parcelable, so a list item can carry it in a parcel.
 */
interface CellData : Cell3, Parcelable {
    val subtitle: String?
    val contentRelation: Relation
    val menuRelation: ContentMenuRelation?
    val badge: CellBadge?
    val listThumbnail: List<CellThumbnail>?
}
