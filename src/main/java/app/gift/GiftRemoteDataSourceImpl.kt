/*
 * Fetches one page of gift history through GiftService, passing type as the context query, and
 * returns only the result, dropping meta.
 */
package app.gift

class GiftRemoteDataSourceImpl(
    private val service: GiftService,
) : GiftRemoteDataSource {
    override suspend fun getGiftHistory(
        type: String?,
        size: Int,
        page: Int
    ): GiftResultResponse {
        return service.getGiftHistory(type, size, page).list
    }
}
