/*
 * Contract for library and download data: loading the library tab page, paged library items for a
 * sub-tab, download content and episode lists, and removing a download. Methods that take a
 * Continuation deliver their result through it in Kotlin coroutine style, while the three-argument
 * loadDownloadItems returns its Flow directly.
 */
package app.library.download;

import app.content2.DiffItem;
import app.content2.LibraryDownloadContentModel;
import app.content2.LibraryDownloadEpisodeModel;

import androidx.paging.PagingData;

import com.lorsatra.domain.library.entity.LibrarySubTab;
import com.lorsatra.wplay.ui.library.data.LibraryPageModel;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LibraryInteractor {

    Object loadLibraryTab_IoAF18A(Continuation<? super Result<LibraryPageModel>> continuation);

    Object loadLibraryItems(LibrarySubTab subTab, Continuation<? super Flow<PagingData<DiffItem>>> continuation);

    Object loadDownloadItems(String contentId, Continuation<? super Flow<? extends List<LibraryDownloadContentModel>>> continuation);

    Flow<List<LibraryDownloadEpisodeModel>> loadDownloadItems(String contentId, String seasonCode, String episodeCode);

    /**
     * Completes with Unit, so a successful removal carries no data back.
     */
    Object removeDownload(String downloadId, Continuation<? super Unit> continuation);
}
