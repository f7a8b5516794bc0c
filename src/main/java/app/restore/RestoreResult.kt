/*
 * Pairs a restore outcome type with an optional message that defaults to null.
 */
package app.restore

data class RestoreResult(
    val type: PurchaseRestoreUseCase.RestoreResult,
    val withMessage: String? = null,
)
