/*
 * Gson-mapped summary of a content item; every field is nullable, so a JSON key that is absent
 * leaves its field null.
 */
package content.detail

import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.google.gson.annotations.SerializedName

data class ContentDigestResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("content_type")
    val contentTypeResponse: ContentTypeResponse?,
    @SerializedName("id")
    val contentCode: String?,
    @SerializedName("series_id")
    val seriesCode: String?
)
