package app.library.download

import androidx.paging.PagingData
import app.content2.DiffItem
import app.content2.LibraryDownloadContentModel
import app.content2.LibraryDownloadEpisodeModel
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.wplay.ui.library.data.LibraryPageModel
import kotlinx.coroutines.flow.Flow

/**
 * The suspending calls in the form LibraryInteractorImpl overrides and the view models call
 * (LibraryInteractor.java beside the pending impl is the decompiled form).
 */
interface LibraryInteractor {

    /**
     * The page model comes wrapped in Result, so callers must unwrap it and handle the failure case.
     */
    suspend fun loadLibraryTab(): Result<LibraryPageModel>

    suspend fun loadLibraryItems(tab: LibrarySubTab): Flow<PagingData<DiffItem>>

    suspend fun loadDownloadItems(userCode: String): Flow<List<LibraryDownloadContentModel>>

    /** Not suspending: hands back its Flow directly. */
    fun loadDownloadItems(userCode: String, seasonCode: String, mappingSource: String?): Flow<List<LibraryDownloadEpisodeModel>>

    suspend fun removeDownload(downloadId: String)
}
