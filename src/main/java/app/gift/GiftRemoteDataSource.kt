package app.gift

interface GiftRemoteDataSource {
    /** One page of the gift history, optionally of one [type]. */
    suspend fun getGiftHistory(type: String?, size: Int, page: Int): GiftResultResponse
}
