/*
 * Kind 0 reports whether userCount is positive; any other kind reports whether partyState is
 * Started.
 */
package party

private class PartyStateLambda(
    private val kind: Int,
    private val uiState: PartySquareCellUiState,
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        when (kind) {
            0 -> uiState.userCount > 0
            else -> uiState.partyState is PartyState.Started
        }
}
