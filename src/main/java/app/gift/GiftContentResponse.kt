/*
 * Gson model for the content a gift card grants: optional titles, plus artworks and source, which
 * are declared non-null.
 */
package app.gift

import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class GiftContentResponse(
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("artworks")
    val artworks: ArtworksResponse,
    @SerializedName("source")
    val source: ContentSourceResponse,
)
