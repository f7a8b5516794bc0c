/*
 * Bundles resource ids and click callbacks for one dialog; only the description may be null.
 */
package alert

data class DialogUiState(
    val imageResource: Int,
    val titleResource: Int,
    val descriptionResource: Int? = null,
    val confirmResource: Int,
    val onClickConfirm: () -> Unit,
    val onClickBack: () -> Unit
)
