/*
 * Gson deserializer that picks the concrete TvCell subclass from the object's "cell_type" tag,
 * converted with TvCell.Type.stringTo, and hands the same object to the context to fill that
 * class. Unlike CellDeserializer, it has no "type" fallback.
 */
package com.lorsatra.remote.deserializer

import com.lorsatra.remote.model.cell.tv.EpicCellResponse
import com.lorsatra.remote.model.cell.tv.EpicPlayingCellResponse
import com.lorsatra.remote.model.cell.tv.EpicRankCellResponse
import com.lorsatra.remote.model.cell.tv.EpicTagGroupCellResponse
import com.lorsatra.remote.model.cell.tv.FilterTabCellResponse
import com.lorsatra.remote.model.cell.tv.JumboTrailerCellResponse
import com.lorsatra.remote.model.cell.tv.TvCell
import com.lorsatra.remote.model.cell.tv.TvSaleUnitCellResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class TvCellDeserializer : JsonDeserializer<TvCell> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): TvCell {
        val jsonObject = json?.asJsonObject
        // A missing "cell_type" or a null json throws here, and the message leaves out the JSON
        // body, so logs show only that the tag was absent.
        val cellType = jsonObject?.get("cell_type")?.asString ?: throw Exception("cell type can't be null")

        // Exhaustive over the seven TvCell.Type constants, each mapped to its own class: EPIC_TAG
        // reads as EpicTagGroupCellResponse and EPIC_BUNDLE_SALES as TvSaleUnitCellResponse.
        return when (TvCell.Type.stringTo(cellType)) {
            TvCell.Type.EPIC -> context.deserialize<EpicCellResponse>(jsonObject, EpicCellResponse::class.java)
            TvCell.Type.EPIC_PLAYING -> context.deserialize<EpicPlayingCellResponse>(jsonObject, EpicPlayingCellResponse::class.java)
            TvCell.Type.JUMBO_TRAILER -> context.deserialize<JumboTrailerCellResponse>(jsonObject, JumboTrailerCellResponse::class.java)
            TvCell.Type.FILTER_TAB -> context.deserialize<FilterTabCellResponse>(jsonObject, FilterTabCellResponse::class.java)
            TvCell.Type.EPIC_RANK -> context.deserialize<EpicRankCellResponse>(jsonObject, EpicRankCellResponse::class.java)
            TvCell.Type.EPIC_TAG -> context.deserialize<EpicTagGroupCellResponse>(jsonObject, EpicTagGroupCellResponse::class.java)
            TvCell.Type.EPIC_BUNDLE_SALES -> context.deserialize<TvSaleUnitCellResponse>(jsonObject, TvSaleUnitCellResponse::class.java)
        }
    }
}
