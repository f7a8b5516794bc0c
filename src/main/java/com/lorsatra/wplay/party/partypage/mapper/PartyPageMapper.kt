/*
 * Turns a party page row into a UI row model whose paged cells are converted lazily. Reserved
 * today and tomorrow rows become ReservedRow, and every other type becomes HorizontalRow. Both run
 * the same pipeline: each cell gets its start status from the use case and is mapped with the row
 * type and user code.
 */
package com.lorsatra.wplay.party.partypage.mapper

import app.network3.Logger2
import androidx.paging.cachedIn
import androidx.paging.map
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import party.usecase.GetPartyStartStatusUseCase
import partypage.PartyPageRow

/**
 * The row's position and its type name go into RowInformation, and the last two fields are left
 * null.
 */
private fun rowInfo(row: PartyPageRow, index: Int) = RowInformation(row.title, row.type.toString(), index, null, null)

fun PartyPageRow.mapToPartyPageRowModel(
    scope: CoroutineScope,
    userCode: String,
    getPartyReserveStateUseCase: GetPartyStartStatusUseCase,
    index: Int
): PartyPageRowModel {
    // Only the two reserved types take the first branch, so any new row type falls into the
    // horizontal one.
    return when (type) {
        PartyPageRowType.RESERVED_TODAY_PARTIES,
        PartyPageRowType.RESERVED_TOMORROW_PARTIES -> {
            // Upstream errors are logged and end the cell flow instead of reaching the collector.
            // cachedIn keeps loaded pages within scope so that later collectors reuse them.
            PartyPageRowModel.ReservedRow(
                rowInfo(this, index), relation,
                cells.mapLatest {
                    // PagingData.map converts each cell as it loads, computing its start status on
                    // Dispatchers.Default from start time, server-client clock difference and
                    // cancel flag.
                    it.map { c ->
                        withContext(Dispatchers.Default) {
                            c.toPartyPageCell(
                                type,
                                getPartyReserveStateUseCase(
                                    c.startTimeMs,
                                    c.serverClientTimestampDifference,
                                    c.isCanceled
                                ),
                                userCode
                            )
                        }
                    }
                }
                    .catch { Logger2.e(it) }
                    .flowOn(Dispatchers.Default)
                    .cachedIn(scope)
            )
        }


        else -> {
            // Same cell pipeline as the reserved branch; only the model type differs.
            PartyPageRowModel.HorizontalRow(
                rowInfo(this, index),
                relation,
                cells.mapLatest {
                    it.map { c ->
                        withContext(Dispatchers.Default) {
                            c.toPartyPageCell(
                                type,
                                getPartyReserveStateUseCase(
                                    c.startTimeMs,
                                    c.serverClientTimestampDifference,
                                    c.isCanceled
                                ),
                                userCode
                            )
                        }
                    }
                }
                    .catch { Logger2.e(it) }
                    .flowOn(Dispatchers.Default)
                    .cachedIn(scope)
            )
        }
    }
}
