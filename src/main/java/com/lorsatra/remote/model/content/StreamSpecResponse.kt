package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JsonKey names and code strings match; keep both in sync when adding specs.
 */
enum class StreamSpecResponse(val code: String) {
    @JsonKey("hd") HD("hd"),

    @JsonKey("fhd") FHD("fhd"),

    @JsonKey("uhd4k") UHD4K("uhd4k"),

    @JsonKey("dbvision") DOLBY_VISION("dbvision"),

    @JsonKey("hdr10p") HDR_10P("hdr10p"),

    @JsonKey("hdr") HDR("hdr"),

    @JsonKey("dbatmos") DOLBY_ATOMOS("dbatmos")
}
