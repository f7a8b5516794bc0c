/*
 * Storage contract for browse pages, their cells and remote page records. It mixes three calling
 * styles: plain blocking calls, RxJava Single, Maybe and Completable, and Kotlin suspend functions
 * taking a Continuation. Callers must follow the threading model each method implies.
 */
package app.local;

import kotlin.Unit;

import app.browse.cell.BrowseAndCell;
import app.browse.cell.BrowseCellEntity;
import app.browse.cell.BrowseEntity;

import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BrowseCellDao {
    List<Long> insertBrowseEntity(List<BrowseEntity> entities);

    List<Long> insertCellEntity(List<BrowseCellEntity> entities);

    void insertRemotePage(RemotePage remotePage);

    /**
     * Suspend form: the Object result is either the list or the coroutine suspension marker, and
     * the real value arrives through the Continuation.
     */
    Object getBrowseCells(String browseId, Continuation<? super List<BrowseAndCell>> $completion);

    Object getCellsByCellType(String cellType, Continuation<? super List<BrowseCellEntity>> $completion);

    Single<RemotePage> getRemotePage(String pageType);

    Single<Boolean> hasHeader(String browseId);

    io.reactivex.Completable clear(final String pageType);

    io.reactivex.Completable clearBrowseWithoutHeader(final String pageType);

    /**
     * A Maybe may complete without emitting any Integer, so callers must handle the empty case.
     */
    io.reactivex.Maybe<Integer> updateCellProgress(String browseId, int progress);

    Object updateCell(BrowseCellEntity browseCellEntity, Continuation<? super Unit> $completion);

    Object syncCurrentFilter(String filter, Continuation<? super Unit> $completion);
}
