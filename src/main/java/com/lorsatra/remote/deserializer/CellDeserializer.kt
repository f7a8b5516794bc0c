/*
 * Turns one JSON object into the concrete Cell subclass that its type tag names, acting as a Gson
 * JsonDeserializer. The tag is read from "cell_type", or from "type" when that key is missing, and
 * Cell.Type.stringTo maps it to a Cell.Type. The when then picks the response class, and Gson's
 * context fills that class from the same object. Two tags share one class, and Cell.Type.Other is
 * read as BrowseCellResponse.
 */
package com.lorsatra.remote.deserializer

import com.lorsatra.remote.model.cell.BannerCellResponse
import com.lorsatra.remote.model.cell.BrowseCellResponse
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.EventBannerCellResponse
import com.lorsatra.remote.model.cell.FeaturingCellResponse
import com.lorsatra.remote.model.cell.FilterChipCellResponse
import com.lorsatra.remote.model.cell.FooterCellResponse
import com.lorsatra.remote.model.cell.HomeLargeCellResponse
import com.lorsatra.remote.model.cell.JumbotronCellResponse
import com.lorsatra.remote.model.cell.LandscapeCellResponse
import com.lorsatra.remote.model.cell.LandscapeRankCellResponse
import com.lorsatra.remote.model.cell.PartyCellResponse
import com.lorsatra.remote.model.cell.PlayingCellResponse
import com.lorsatra.remote.model.cell.PortraitCellResponse
import com.lorsatra.remote.model.cell.SaleUnitCellResponse
import com.lorsatra.remote.model.cell.SquareListCellResponse
import com.lorsatra.remote.model.cell.TitledLandscapeCellResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CellDeserializer : JsonDeserializer<Cell> {
    /**
     * The result comes from context.deserialize, so fields inside the chosen class are handled by
     * the Gson setup that called this method. A JSON null input leaves jsonObject null and ends in
     * the exception below, while an element that is not an object makes asJsonObject throw first.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): Cell {
        val jsonObject = json?.asJsonObject
        // "type" is used when "cell_type" is absent
        val cellType = jsonObject?.get("cell_type")?.asString ?: jsonObject?.get("type")?.asString
        ?: throw Exception("cell type can't be null $jsonObject")

        // The when has no else branch, so it must cover every Cell.Type constant, and adding a
        // constant fails compilation until a class is chosen for it here. Example: a body with
        // "cell_type": "x" and "type": "y" is routed by "x" alone.
        return when (Cell.Type.stringTo(cellType)) {
            Cell.Type.Portrait -> context.deserialize<PortraitCellResponse>(jsonObject, PortraitCellResponse::class.java)
            // PortraitPlaying and LandscapePlaying both produce the same PlayingCellResponse
            // class.
            Cell.Type.PortraitPlaying -> context.deserialize<PlayingCellResponse>(jsonObject, PlayingCellResponse::class.java)
            Cell.Type.LandscapePlaying -> context.deserialize<PlayingCellResponse>(jsonObject, PlayingCellResponse::class.java)
            Cell.Type.JumboTron -> context.deserialize<JumbotronCellResponse>(jsonObject, JumbotronCellResponse::class.java)
            Cell.Type.Landscape -> context.deserialize<LandscapeCellResponse>(jsonObject, LandscapeCellResponse::class.java)
            Cell.Type.LandscapeRank -> context.deserialize<LandscapeRankCellResponse>(jsonObject, LandscapeRankCellResponse::class.java)
            Cell.Type.TitledLandScape -> context.deserialize<TitledLandscapeCellResponse>(jsonObject, TitledLandscapeCellResponse::class.java)
            Cell.Type.HomeLarge -> context.deserialize<HomeLargeCellResponse>(jsonObject, HomeLargeCellResponse::class.java)
            Cell.Type.Banner -> context.deserialize<BannerCellResponse>(jsonObject, BannerCellResponse::class.java)
            Cell.Type.SquareList -> context.deserialize<SquareListCellResponse>(jsonObject, SquareListCellResponse::class.java)
            Cell.Type.SaleUnit -> context.deserialize<SaleUnitCellResponse>(jsonObject, SaleUnitCellResponse::class.java)
            Cell.Type.FilterChip -> context.deserialize<FilterChipCellResponse>(jsonObject, FilterChipCellResponse::class.java)
            Cell.Type.EventBanner -> context.deserialize<EventBannerCellResponse>(jsonObject, EventBannerCellResponse::class.java)
            Cell.Type.Featuring -> context.deserialize<FeaturingCellResponse>(jsonObject, FeaturingCellResponse::class.java)
            Cell.Type.Footer -> context.deserialize<FooterCellResponse>(jsonObject, FooterCellResponse::class.java)
            Cell.Type.Party -> context.deserialize<PartyCellResponse>(jsonObject, PartyCellResponse::class.java)
            // Other is read as BrowseCellResponse, a class no other branch uses.
            Cell.Type.Other -> context.deserialize<BrowseCellResponse>(jsonObject, BrowseCellResponse::class.java)
        }
    }
}
