/*
 * Titled group of recommended search contents, typed as an Item; both fields default to null when
 * absent.
 */
package com.lorsatra.remote.model.search

import com.lorsatra.remote.base.Item
import com.lorsatra.remote.content.SearchContent
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SearchRecommendation(
    @SerializedName("title") val title: String? = null,
    @SerializedName("contents") val contents: ArrayList<SearchContent>? = null
) : Item()
