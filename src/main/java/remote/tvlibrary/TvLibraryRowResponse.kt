/*
 * Gson model wrapping metadata and one TvLibraryRowsResponse.Row.
 */
package remote.tvlibrary

import api.response.MetaResponse
import com.google.gson.annotations.SerializedName

data class TvLibraryRowResponse(
    @SerializedName("meta")
    val meta: MetaResponse?,
    @SerializedName("result")
    val result: TvLibraryRowsResponse.Row?,
)
