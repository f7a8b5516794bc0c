/*
 * Defines the cell contract: each cell exposes a TypeNamed cellType and a relation, and the banner
 * and epic sub-interfaces narrow cellType to their own enums. Each enum maps a string back to a
 * value through stringTo. Epic cells add an id, optional media and badges.
 */
package theater2

import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.domain.cell.entity.data.CellBadge

interface TheaterCell {
    val cellType: TypeNamed
    val relation: Relation

    interface BannerCell2 : TheaterCell {
        override val cellType: BannerCellType
        override val relation: Relation

        enum class BannerCellType(override val typeName: String) : TypeNamed {
            JUMBO_TRAILER("jumbo_trailer");

            companion object {
                /**
                 * Only JUMBO_TRAILER can match; any other string, including an empty one, yields
                 * null.
                 */
                fun stringTo(s: String) = JUMBO_TRAILER.takeIf { it.typeName == s }
            }
        }
    }

    interface EpicCell : TheaterCell {
        override val cellType: EpicCellType
        override val relation: Relation
        val id: String
        val media: Media?
        val badges: List<CellBadge>

        enum class EpicCellType(override val typeName: String) : TypeNamed {
            EPIC("epic"),
            EPIC_GRID("theater_portrait_staffmade"),
            EPIC_PLAYING("epic_playing"),
            EPIC_RANK("epic_rank"),
            EPIC_TAG("epic_tag_group"),
            EPIC_SALE_UNIT("epic_sale_unit");

            companion object {
                /**
                 * Scans every value in order and returns null for an unknown string, so callers
                 * must handle a missing type.
                 */
                fun stringTo(s: String): EpicCellType? = values().firstOrNull { it.typeName == s }
            }
        }
    }
}
