package app.content.usecase

import app.network2.ApiClients
import app.suggest.SuggestionSource
import content.api.ContentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Episode codes of a season, from the content API's episode id list (the same call that
 * ContentRemoteDataSource.getEpisodeIds makes). The API is reached through ApiClients' shared
 * Retrofit, as the tree's other no-argument request helpers do.
 */
class GetEpisodeCodesUseCase : SuggestionSource {
    override suspend fun invoke(query: String): List<String> = withContext(Dispatchers.IO) {
        ApiClients.retrofit.create(ContentApi::class.java).getContentEpisodeIds(query).result.ids
    }
}
