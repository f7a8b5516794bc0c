/*
 * Holds the texts and position flag that SearchRelatedHeader renders.
 */
package cell3

data class SearchRelatedHeaderUiState(
    val title: String,
    val subtitle: String,
    val isNotFirstPosition: Boolean
)
