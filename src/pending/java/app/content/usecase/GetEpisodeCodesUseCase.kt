package app.content.usecase

import app.network2.ApiClients
import app.suggest.SuggestionSource
import content.api.ContentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Episode codes of a season, from the content API's episode id list (the same call that
 * ContentRemoteDataSource.getEpisodeIds makes). The API is reached through ApiClients' shared
 * Retrofit, as the tree's other no-argument request helpers do.
 */
class GetEpisodeCodesUseCase : SuggestionSource {
    private suspend fun episodeCodes(seasonCode: String): List<String> = withContext(Dispatchers.IO) {
        ApiClients.retrofit.create(ContentApi::class.java).getContentEpisodeIds(seasonCode).result.ids
    }

    override fun invoke(query: String, continuation: Continuation<in List<String>>): Any? =
        suspend { episodeCodes(query) }.startCoroutineUninterceptedOrReturn(continuation)
}
