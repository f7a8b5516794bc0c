package library

import androidx.paging.PagingData
import app.playback3.Next
import com.lorsatra.domain.library.entity.LibrarySubTab
import kotlinx.coroutines.flow.Flow

interface LibraryRepository {
    suspend fun getLibraryIndex(): List<LibraryIndex>

    suspend fun getSubTabList(path: String): LibraryTabs

    suspend fun getLibraryTypedList(tab: LibrarySubTab): Flow<PagingData<LibraryCell>>

    suspend fun getTvLibraryRow(next: Next): TvLibraryRow

    suspend fun getTvLibraryRowList(): List<TvLibraryRow>
}
