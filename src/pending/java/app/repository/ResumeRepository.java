/*
 * Resume-watching store. It offers a Flow of paged PlayingCell data per source string, a suspend
 * update of a row, and deletes by key list or by single key. The list delete reports success or
 * failure through Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.Unit;

import app.cell.PlayingCell;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface ResumeRepository {

    Flow<PagingData<PlayingCell>> getResumePagingData(String where);

    Object updateResumeRow(List<PlayingCell> list, String where, Continuation<? super Unit> continuation);

    Object deleteResumeData_gIAlu_s(List<String> list, Continuation<? super Result<Unit>> continuation);

    Object deleteResumeRow(String key, Continuation<? super Unit> continuation);
}
