/*
 * Holds a tag's name, its API path and an optional background, all parsed by Gson. Unlike
 * `TagBackground`, this class is not `Parcelable`. Equality and hashing cover all three fields.
 */
package com.lorsatra.wplay.core.dto.tag

import com.google.gson.annotations.SerializedName

data class TagItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("api_path")
    val apiPath: String,
    @SerializedName("background")
    val background: TagBackground? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagItem) return false

        if (name != other.name) return false
        if (apiPath != other.apiPath) return false
        if (background != other.background) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31; a null background adds 0, so two tags with
        // the same name and path and no background hash alike.
        var result = name.hashCode()
        result = 31 * result + apiPath.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TagItem(name=$name, apiPath=$apiPath, background=$background)"
    }

}
