/*
 * Supplies the gift history for one code as a Flow of PagingData, which paging consumers collect
 * page by page.
 */
package app.gift3;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface GiftHistoryService {

    Flow<PagingData<GiftHistory>> getGiftHistory(String code);
}
