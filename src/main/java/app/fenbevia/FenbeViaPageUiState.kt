/*
 * Carries the page type, optional paged rows and the selected count; the defaults give PLAY, no
 * data and zero.
 */
package app.fenbevia

import androidx.paging.PagingData
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType

data class FenbeViaPageUiState(
    val pageType: FenbeViaPageType = FenbeViaPageType.PLAY,
    val pagingData: PagingData<FenbeViaPageCellDataModel>? = null,
    val selectedItemCount: Int = 0,
)
