/*
 * Relation variant pairing a paging_type string with the next-page PagingResponse, both declared
 * non-null.
 */
package app.relation2

import com.google.gson.annotations.SerializedName
import app.paging2.PagingResponse

data class RowPageRelationResponse(
    @SerializedName("type") override val type: String,
    @SerializedName("paging_type") val pagingType: String,
    @SerializedName("next") val next: PagingResponse
) : RelationResponse()
