/*
 * Library endpoints, all of them suspending. They cover TV library rows, either one row by a Next
 * marker or the whole row list, the sub-tabs of a named library, the library index, and a paged
 * list for one sub-tab.
 */
package app.remote.api;

import com.lorsatra.domain.library.entity.LibrarySubTab;
import com.lorsatra.remote.model.library.LibraryCellResponse;
import com.lorsatra.remote.model.library.LibraryIndexResult;
import com.lorsatra.remote.model.library.LibraryTabResponse;

import app.playback3.Next;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import remote.tvlibrary.TvLibraryRowResponse;
import remote.tvlibrary.TvLibraryRowsResponse;

import kotlinx.coroutines.flow.Flow;

public interface LibraryApi {

    /**
     * Next here is a different type from the NextPage used by other APIs.
     */
    Object getTvLibraryRow(Next nextPage,
                           Continuation<? super TvLibraryRowResponse> continuation);

    Object getTvLibraryRowList(Continuation<? super TvLibraryRowsResponse> continuation);

    Object getSubTabList(String libraryName, Continuation<? super LibraryTabResponse> continuation);

    Object getLibraryIndex(Continuation<? super LibraryIndexResult> continuation);

    /**
     * The coroutine result is itself a Flow of PagingData. Callers get no cells until they collect
     * that Flow after the call resumes.
     */
    Object getLibraryTypedList(LibrarySubTab librarySubTab,
                               Continuation<? super Flow<PagingData<LibraryCellResponse>>> continuation);

}
