/*
 * Renders a party page as a vertical list of rows, each row drawing its own stream of paged party
 * cells. PartyPageScreen shows PartyRows and a passcode dialog. PartyRows collects the view
 * model's row flow and emits one PartyRow per row model. PartyRow collects that row's cells,
 * reports their load states back to the row model, and reduces them to a single row state with
 * getRowState. That state and the row type then pick the header, a load-state view or a
 * type-specific cell layout, and cell and header clicks go to the shared RelationClickListener.
 */
package com.lorsatra.wplay.party.partypage

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.partypage.model.PartyPageCell
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState
import com.lorsatra.wplay.party.partypage.model.isEmpty
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.partypage.ui.PartyPageReservedRowHeader
import com.lorsatra.wplay.party.partypage.ui.loadstate.PartyPageRowLoadStateView
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowLoadStateAdapter
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog
import com.lorsatra.wplay.party.partypage.viewholder.getCellInformation
import com.lorsatra.wplay.party.partypage.viewholder.getPartyCellClickListener
import app.playback3.Passcode
import cell3.RelationClickListener
import party.MaltPartyCell
import app.device4.onThrottleClick
import logging.Logger

/**
 * Lays out following-party cells as one horizontal scrolling line. An index whose cell is still
 * null, such as a placeholder not yet loaded, draws nothing. Reading cells[index] also tells the
 * paging source which positions are being viewed.
 */
@Composable
private fun FollowingPartyRow(
    cells: LazyPagingItems<PartyPageCell>, rowInformation: RowInformation, cellClickListener: RelationClickListener
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 20.dp),
    ) {
        items(cells.itemCount) { index ->
            val item = cells[index] ?: return@items
            MaltPartyCell(
                uiState = item.uiState,
                partyCellClickListener = item.getPartyCellClickListener { cellClickListener.onClick(it, rowInformation, item.getCellInformation(index)) },
            )
        }
    }
}

/**
 * Lays out open-party cells in a horizontally scrolling grid whose height shrinks when there are
 * fewer than four cells.
 */
@Composable
fun OpenPartyRow(
    cells: LazyPagingItems<PartyPageCell>,
    rowInformation: RowInformation,
    cellClickListener: RelationClickListener,
) {
    // Each missing cell below four removes 100dp from the 400dp cap. With 2 cells the cap is 400 -
    // 100 * 2 = 200dp, and with 4 or more it stays at 400dp.
    val maxRowHeight = 400.dp
    val partyCellHeight = 100.dp
    val maxItemCount = 4
    val cellRowHeight = maxRowHeight - if (cells.itemCount < maxItemCount) partyCellHeight * (maxItemCount - cells.itemCount) else 0.dp

    // Adaptive(92.dp) fits as many rows of at least 92dp as the capped height allows. Cells fill a
    // column top to bottom before the grid extends sideways.
    LazyHorizontalGrid(
        rows = GridCells.Adaptive(92.dp),
        modifier = Modifier.heightIn(max = cellRowHeight),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(cells.itemCount) { index ->
            val item = cells[index] ?: return@items
            MaltPartyCell(
                uiState = item.uiState,
                partyCellClickListener = item.getPartyCellClickListener { cellClickListener.onClick(it, rowInformation, item.getCellInformation(index)) },
            )
        }
    }
}

@Composable
fun PartyPageScreen(
    viewModel: PartyPageViewModel,
    cellClickListener: RelationClickListener,
    onPlayParty: (PartyCode, Passcode) -> Unit,
    onViewPasscodeDialog: (PartyId) -> Unit,
) {
    // The party rows are drawn by PartyRows, with the passcode dialog over them.
    PartyRows(viewModel, cellClickListener)
    // The view model supplies the passcode, a submit goes to onPlayParty, and opening the dialog
    // reports the party id through onViewPasscodeDialog.
    PartyPasscodeDialog(
        passcodeProvider = viewModel,
        onSubmit = onPlayParty,
        onView = onViewPasscodeDialog,
    )
}

/**
 * Draws one row: an optional reserved header, the section header, then either a load-state view or
 * the cell layout for the row's type.
 */
@Composable
fun PartyRow(item: PartyPageRowModel, cellClickListener: RelationClickListener) {
    val cells = item.cellStream.collectAsLazyPagingItems()
    // This call sits in the composable body, so it runs on every recomposition with the current
    // load states rather than once.
    item.dispatchLoadStates(cells.loadState)
    val rowState = getRowState(cells.loadState, cells.itemCount)
    // fromString can yield null. A null type still reaches the header logic but draws no cell
    // layout.
    val rowType = PartyPageRowType.fromString(item.rowInformation.type)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only today's reserved row gets this extra title above its regular section header.
        if (rowType == PartyPageRowType.RESERVED_TODAY_PARTIES) {
            PartyPageReservedRowHeader(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.row_section_side_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.party_page_row_padding_between_header_items)),
                title = stringResource(id = R.string.party_reserved_rows_title),
            )
        }
        // Special and tomorrow-reserved rows hide their section header once they are known to be
        // empty. Every other type always shows it.
        if (!isNeedEscapeRow(rowType) || rowState != PartyPageRowLoadState.EMPTY) {
            PartyRowHeader(item, cellClickListener)
            Spacer(modifier = Modifier.height(3.dp))
        }
        // Empty, refresh-error and refresh-loading states replace the cells entirely. Append
        // errors and append loading keep the cells on screen. Retry re-requests the failed load
        // from the same paging items.
        if (isLoadStateViewVisible(rowState)) {
            PartyPageRowLoadStateView(
                loadState = rowState,
                layoutType = PartyPageRowLoadStateAdapter.LayoutType.MATCH_WIDTH,
                rowType = rowType,
                onRetryClick = { cells.retry() },
            )
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = when (rowType) {
                            PartyPageRowType.OPEN_PARTIES -> 36.dp
                            PartyPageRowType.RESERVED_TOMORROW_PARTIES, PartyPageRowType.RESERVED_TODAY_PARTIES, PartyPageRowType.FOLLOWING_PARTIES, PartyPageRowType.SPECIAL_PARTIES -> 44.dp
                            else -> 0.dp
                        },
                    )
            ) {
                when (rowType) {
                    PartyPageRowType.SPECIAL_PARTIES -> SpecialPartyRow(cells, item.rowInformation, cellClickListener)
                    PartyPageRowType.FOLLOWING_PARTIES -> FollowingPartyRow(cells, item.rowInformation, cellClickListener)
                    PartyPageRowType.RESERVED_TODAY_PARTIES, PartyPageRowType.RESERVED_TOMORROW_PARTIES -> ReservePartyRow(
                        cells, item.rowInformation, cellClickListener
                    )
                    PartyPageRowType.OPEN_PARTIES -> OpenPartyRow(cells, item.rowInformation, cellClickListener)
                    null -> {}
                }
            }
        }
    }
}

/**
 * Shared by both the today and tomorrow reserved rows. Its layout matches FollowingPartyRow.
 */
@Composable
fun ReservePartyRow(
    cells: LazyPagingItems<PartyPageCell>,
    rowInformation: RowInformation,
    cellClickListener: RelationClickListener,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 20.dp)
    ) {
        items(cells.itemCount) { index ->
            val item = cells[index] ?: return@items
            MaltPartyCell(
                uiState = item.uiState,
                partyCellClickListener = item.getPartyCellClickListener { cellClickListener.onClick(it, rowInformation, item.getCellInformation(index)) },
            )
        }
    }
}

/**
 * Lays out special-party cells in the same horizontal line as the following and reserved rows.
 */
@Composable
private fun SpecialPartyRow(
    cells: LazyPagingItems<PartyPageCell>,
    rowInformation: RowInformation,
    cellClickListener: RelationClickListener,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 20.dp)
    ) {
        items(cells.itemCount) { index ->
            val item = cells[index] ?: return@items
            MaltPartyCell(
                uiState = item.uiState,
                partyCellClickListener = item.getPartyCellClickListener { cellClickListener.onClick(it, rowInformation, item.getCellInformation(index)) },
            )
        }
    }
}

/**
 * Hosts the view-based MaltSectionHeader inside Compose and shows the "more" button only for a
 * PartyMoreRelation.
 */
@Composable
private fun PartyRowHeader(
    item: PartyPageRowModel,
    cellClickListener: RelationClickListener,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The factory builds the view once. The update block runs again on recomposition, so
        // visibility, button type, click listener and title are set afresh each time.
        AndroidView(
            factory = { context ->
                MaltSectionHeader(context)
            },
            modifier = Modifier.fillMaxWidth(),
            update = { headerView ->
                val shouldShowMore = shouldShowMore(item.relation)
                headerView.moreTextView.visibility = if (shouldShowMore) View.VISIBLE else View.GONE
                if (shouldShowMore) {
                    headerView.setRowButtonType(MaltSectionHeader.RowButtonType.MORE)
                    headerView.moreTextView.onThrottleClick {
                        // The !! cannot throw here, because shouldShowMore returned true only if
                        // the relation is a non-null PartyMoreRelation. No cell information is
                        // passed, since this click belongs to the whole row.
                        cellClickListener.onClick(
                            item.relation!!, item.rowInformation, null
                        )
                    }
                } else {
                    headerView.setRowButtonType(MaltSectionHeader.RowButtonType.NONE)
                }
                headerView.setTitle(item.rowInformation.name)
            },
        )
    }
}

@Composable
private fun PartyRows(
    viewModel: PartyPageViewModel,
    cellClickListener: RelationClickListener,
) {
    // The flow starts as null, so nothing is drawn until its first emission. Each emission is a
    // pair whose first part is the list of rows.
    val state = viewModel.pageRowFlow.collectAsState(initial = null)
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.value?.let { (rows, _) ->
            LazyColumn(modifier = Modifier) {
                items(rows) { row ->
                    PartyRow(item = row, cellClickListener = cellClickListener)
                }
            }
        }
    }
}

/**
 * Reduces a row's paging load states and item count to one state. The checks run in order: errors
 * first, then empty, then loading.
 */
private fun getRowState(
    loadStates: CombinedLoadStates,
    itemCount: Int,
): PartyPageRowLoadState = when {
    // Logs the refresh error's message if there is one, otherwise the append error's. An error
    // whose message is null logs nothing.
    loadStates.refresh is LoadState.Error || loadStates.append is LoadState.Error -> {
        (loadStates.refresh
            .let { it as? LoadState.Error }
            ?.error
            ?.message
            ?: loadStates.append
                .let { it as? LoadState.Error }
                ?.error
                ?.message)
            ?.also { Logger.e(it) }
        // A refresh error outranks an append error. With both failing the result is REFRESH_ERROR,
        // and with only the append failing it is APPEND_ERROR.
        when (loadStates.refresh) {
            is LoadState.Error -> PartyPageRowLoadState.REFRESH_ERROR
            else               -> PartyPageRowLoadState.APPEND_ERROR
        }
    }
    loadStates.isEmpty(itemCount)             -> PartyPageRowLoadState.EMPTY
    // A refresh running while items already exist does not count as REFRESH_LOADING. It falls
    // through to APPEND_LOADING or IDLE, so the existing cells stay visible.
    loadStates.refresh is LoadState.Loading && itemCount == 0 -> PartyPageRowLoadState.REFRESH_LOADING
    loadStates.append is LoadState.Loading    -> PartyPageRowLoadState.APPEND_LOADING
    else                                      -> PartyPageRowLoadState.IDLE
}

/**
 * Lists the states that replace a row's cells with the load-state view.
 */
private fun isLoadStateViewVisible(rowLoadState: PartyPageRowLoadState) = when (rowLoadState) {
    PartyPageRowLoadState.EMPTY, PartyPageRowLoadState.REFRESH_ERROR, PartyPageRowLoadState.REFRESH_LOADING -> true
    else -> false
}

/**
 * Lists the row types whose section header is hidden when the row is empty.
 */
private fun isNeedEscapeRow(rowType: PartyPageRowType?) = when (rowType) {
    PartyPageRowType.SPECIAL_PARTIES, PartyPageRowType.RESERVED_TOMORROW_PARTIES -> true
    else -> false
}

/**
 * Also false for a null relation, because the is-check fails on null.
 */
private fun shouldShowMore(relation: Relation?): Boolean = relation is PartyMoreRelation
