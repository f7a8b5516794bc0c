/*
 * Pairs an optional cell thumbnail with a list of relations as one value.
 */
package app.playback3

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.Relation

data class HeaderMedia(
    val thumbnail: CellThumbnail?,
    val relations: List<Relation>
)
