/*
 * Suspending storage operations for resume-row cells, keyed by a filter string.
 */
package app.local;

import kotlin.Unit;

import app.browse.cell.BrowseCellEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ResumeRowDao {
    /**
     * Kotlin suspend form: the Continuation receives completion, and the Object return may be the
     * suspension marker.
     */
    Object updateResumeRow(List<BrowseCellEntity> values, int updatedTime, Continuation<? super Unit> $completion);

    Object deleteResumeRow(String filter, Continuation<? super Unit> $completion);

    Object getResumeRowId(String filter, Continuation<? super Integer> $completion);
}
