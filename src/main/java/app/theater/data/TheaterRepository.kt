package app.theater.data

import androidx.paging.PagingData
import app.cell.row2.CellRow2
import app.cell.row2.ChipGroupRow
import app.cell.row2.PostRow
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.navigation.TabType
import kotlinx.coroutines.flow.Flow

/**
 * Theater tab data: the filter header, paged rows and the adult plus rows and cells. The Kotlin
 * form of the decompiled interface that waits in src/pending/java, with its Continuation methods
 * as suspend functions.
 */
interface TheaterRepository {
    suspend fun disableAdultPlus()

    fun getTheaterAdultPlusCell(type: String, page: Int, offset: Int): Flow<PagingData<PortraitCell>>

    fun getTheaterAdultPlusRow(tabType: TabType, filter: String): Flow<PagingData<PostRow>>

    /**
     * The filter chips shown above the rows; null when the header holds no chip group.
     */
    suspend fun getTheaterHeader(tabType: TabType): ChipGroupRow?

    fun getTheaterRows(tabType: TabType, filter: String): Flow<PagingData<CellRow2>>

    fun getTvTheaterAdultPlusRow(): Flow<PagingData<PostRow>>
}
