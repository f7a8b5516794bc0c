package com.lorsatra.wplay.party.partypage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import cell3.RelationClickListener
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel

/**
 * The party page's row list as PartyRows lays it out in its LazyColumn: one PartyRow per row model,
 * each reporting clicks to [cellClickListener] (RatingActionDispatcher kind 28 builds it).
 */
@Suppress("UNCHECKED_CAST")
fun partyPageRows(rows: List<Any?>, cellClickListener: RelationClickListener, scope: LazyListScope) {
    scope.items(rows as List<PartyPageRowModel>) { row ->
        PartyRow(item = row, cellClickListener = cellClickListener)
    }
}
