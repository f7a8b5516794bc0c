package com.lorsatra.remote.model.cell.tv

import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse

/**
 * Cell with a title and required, non-null relations; maps the "filter_tab" cell type.
 */
data class FilterTabCellResponse(
    @c_2("cell_type") override val cellType: String,
    @c_2("title") val title: String,
    @c_2("relations") val relations: List<RelationResponse>,
) : TvCell()
