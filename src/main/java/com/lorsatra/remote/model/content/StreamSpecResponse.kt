package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names and code strings match; keep both in sync when adding specs.
 */
enum class StreamSpecResponse(val code: String) {
    @SerializedName("hd") HD("hd"),

    @SerializedName("fhd") FHD("fhd"),

    @SerializedName("uhd4k") UHD4K("uhd4k"),

    @SerializedName("dbvision") DOLBY_VISION("dbvision"),

    @SerializedName("hdr10p") HDR_10P("hdr10p"),

    @SerializedName("hdr") HDR("hdr"),

    @SerializedName("dbatmos") DOLBY_ATOMOS("dbatmos")
}
