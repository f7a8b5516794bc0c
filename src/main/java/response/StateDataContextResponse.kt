/*
 * Gson model for a state message's context block, holding only the source type, which is null when
 * absent or unrecognised.
 */
package response

import com.google.gson.annotations.SerializedName

data class StateDataContextResponse(
    @SerializedName("source_type") val sourceType: SourceType?,
) {
    override fun toString(): String {
        return "StateDataContextResponse(sourceType=$sourceType)"
    }
}
