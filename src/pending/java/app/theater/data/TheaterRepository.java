/*
 * Declares theater data access mostly keyed by TabType: paged Flows of rows, post rows and
 * portrait cells, a suspending fetch of the header ChipGroupRow, a suspending disableAdultPlus
 * call, and a no-argument TV variant of the adult-plus rows.
 */
package app.theater.data;

import app.cell.row2.ChipGroupRow;
import app.cell.row2.CellRow2;
import app.cell.row2.PostRow;

import com.lorsatra.domain.cell.entity.cell.PortraitCell;
import com.lorsatra.domain.navigation.TabType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface TheaterRepository {
    Object disableAdultPlus(Continuation<? super Unit> continuation);

    Flow<PagingData<PortraitCell>> getTheaterAdultPlusCell(String str, int i, int j);

    Flow<PagingData<PostRow>> getTheaterAdultPlusRow(TabType tabType, String str);

    Object getTheaterHeader(TabType tabType, Continuation<? super ChipGroupRow> continuation);

    Flow<PagingData<CellRow2>> getTheaterRows(TabType tabType, String str);

    Flow<PagingData<PostRow>> getTvTheaterAdultPlusRow();
}
