/*
 * Gson fills this party page row from JSON by matching the keys named in SerializedName; only
 * cellType is declared non-null.
 */
package app.content

import app.relation2.RelationResponse
import com.lorsatra.remote.model.cell.PartyCellResponse
import com.google.gson.annotations.SerializedName

data class PartyPageRowResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("cell_type")
    val cellType: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cells")
    val cells: List<PartyCellResponse>?,
    @SerializedName("relations")
    val relations: List<RelationResponse>?,
)
