/*
 * Shows a party cell as Compose content in a list row. Binding works out the party's start status
 * from the start time, the server and client clock difference and the cancel flag. That status
 * feeds both the UI state and the click listener. The current user code comes from a Hilt entry
 * point on each bind.
 */
package cell3

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.relation.Relation
import dagger.hilt.android.EntryPointAccessors
import party.MaltPartyCell
import party.PartyCellData
import party.PartyCellClickListener
import party.usecase.GetPartyStartStatusUseCase
import app.callback4.UserCodeEntryPoint
import app.cell2.toUiState
import app.party.model.PartyStatus

class PartyCellViewHolder(private val composeView: ComposeView) : CellViewHolder<PartyCell>(composeView) {
    /**
     * Replaces the whole Compose content on each call, so a rebound row shows only the latest
     * state and listener.
     */
    fun bind(uiState: PartyCellData, clickListener: PartyCellClickListener) {
        composeView.setContent {
            MaltPartyCell(
                uiState = uiState,
                partyCellClickListener = clickListener,
            )
        }
    }

    /**
     * The caller's callback accepts a null relation, so it can be passed where the listener
     * expects a non-null one.
     */
    override fun bind(cell: PartyCell, onClick: (Relation?) -> Unit) {
        val context = itemView.context
        val userId = EntryPointAccessors.fromApplication(context, UserCodeEntryPoint::class.java).userCodeUseCase()
        // The status is computed once and reused for the UI state and the listener, so what the
        // cell shows and where a thumbnail click leads always agree.
        val partyStartStatus = GetPartyStartStatusUseCase().invoke(
            startTime = cell.startTimeMs,
            serverClientTimestampDifference = cell.serverClientTimestampDifference,
            isCanceled = cell.isCanceled,
        )
        bind(
            cell.toUiState(partyStartStatus, userId),
            clickListener = getPartyCellClickListener(
                cell = cell,
                startStatus = partyStartStatus,
                userId = userId,
                onClick = onClick
            )
        )
    }

    companion object {
        /**
         * The ComposeView is created without attaching it to the parent or giving it layout
         * params.
         */
        fun create(
            parent: ViewGroup,
        ): PartyCellViewHolder {
            val context = parent.context
            val view = ComposeView(context)

            return PartyCellViewHolder(view)
        }
    }
}

/**
 * Takes the start status as the listener's source, which decides whether a Reserved party skips
 * the passcode prompt.
 */
private fun getPartyCellClickListener(
    cell: PartyCell,
    startStatus: PartyStatus?,
    userId: String,
    onClick: (Relation) -> Unit,
): PartyCellClickListener = PartyCellRelationClickListener(
    cell = cell,
    userId = userId,
    onRelationClick = onClick,
    source = startStatus,
)
