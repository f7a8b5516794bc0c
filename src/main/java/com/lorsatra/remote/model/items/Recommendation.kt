/*
 * A titled row of contents, codes, channel URLs and parties that Gson fills from JSON. It also
 * holds client-side paging and scroll state and a lazily created code set, and copy carries both
 * along.
 */
package com.lorsatra.remote.model.items

import com.lorsatra.remote.base.Item
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.cell.BrowseCellResponse
import com.google.gson.annotations.SerializedName

class Recommendation(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("contents")
    val contents: ArrayList<Content>? = null,
    @SerializedName("codes")
    val codes: ArrayList<String>? = null,
    @SerializedName("channel_urls")
    val channelUrls: ArrayList<String>? = null,
    @SerializedName("api_path")
    val apiPath: String? = null,
    @SerializedName("narration")
    val narration: String? = null,
    @SerializedName("parties")
    val partyList : ArrayList<BrowseCellResponse>? = null
) : Item() {

    /**
     * Paging and scroll position kept with the row: whether more pages exist, the page reached,
     * and the first visible position and its pixel offset.
     */
    class ViewState {
        var hasNext = false
        var page = 0
        var firstVisiblePosition = 0
        var firstVisibleItemOffset = 0
    }

    var viewState: ViewState? = null

    private var contentCodeSetField: Set<String>? = null

    /**
     * Creates an empty HashSet on the first call and returns that same instance afterwards, so the
     * result is never null.
     */
    fun getContentCodeSet(): Set<String> {
        if (contentCodeSetField == null) {
            contentCodeSetField = HashSet()
        }

        return contentCodeSetField!!
    }

    /**
     * Makes a shallow copy. The new object shares the same lists, the same ViewState object and
     * the same code set, so changes made through either object show in both.
     */
    fun copy(): Recommendation {
        return Recommendation(title, contents, codes, channelUrls, apiPath, narration,partyList).also { other ->
            other.viewState = this.viewState
            other.contentCodeSetField = getContentCodeSet()
        }
    }
}
