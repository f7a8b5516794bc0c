/*
 * Holds one tab's domain, title and paged flow of PortraitCell items.
 */
package app.tab

import androidx.paging.PagingData
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import kotlinx.coroutines.flow.Flow

data class Tab(val domain: String, val contents: Flow<PagingData<PortraitCell>>, val title: String)
