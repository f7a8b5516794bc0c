package party

import kotlin.jvm.functions.Function0

class PartyStateCheckLambda(
    val uiState: PartyListItemCellUiState,
    val kind: Int,
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return when (kind) {
            // Kind 0 checks for at least one user; others check the party started.
            0 -> uiState.userCount > 0
            else -> uiState.partyState is PartyState.Started
        }
    }
}
