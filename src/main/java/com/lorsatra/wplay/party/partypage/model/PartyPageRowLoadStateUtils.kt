/*
 * Decides whether the page is truly empty: it needs zero items, and the remote mediator, when
 * present, and the local source must both have finished refreshing and reached the end of
 * pagination.
 */
@file:JvmName("PartyPageRowLoadStateKt")

package com.lorsatra.wplay.party.partypage.model

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun CombinedLoadStates.isEmpty(
    itemCount: Int,
): Boolean = mediatorEndOfPaginationReached(this) && sourceEndOfPaginationReached(this) && itemCount == 0

private fun mediatorEndOfPaginationReached(loadStates: CombinedLoadStates) =
    loadStates.mediator?.let {
        it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached
    } ?: true

private fun sourceEndOfPaginationReached(loadStates: CombinedLoadStates) =
    loadStates.source.refresh is LoadState.NotLoading && loadStates.source.append.endOfPaginationReached
