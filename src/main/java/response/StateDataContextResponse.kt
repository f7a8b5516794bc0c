package response

import com.google.gson.annotations.SerializedName as c_2

/**
 * sourceType is null when the field is missing or unrecognized.
 */
data class StateDataContextResponse(
    @c_2("source_type") val sourceType: SourceType?,
) {
    override fun toString(): String {
        return "StateDataContextResponse(sourceType=$sourceType)"
    }
}
