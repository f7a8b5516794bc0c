/*
 * Adapts PeopleApi to AioPersonApi. The person lookup's Result is returned as is, and content
 * pages are fetched with page and size sent as strings.
 */
package app.remote.source

import app.mapper.toDto
import app.paging2.PagingResponse
import app.remote.api.AioPersonApi
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.people.AioPeopleResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import remote.service.PeopleApi

class PersonPageRemoteDataSourceImpl(
    private val personPageService: PeopleApi
) : AioPersonApi {

    override suspend fun getAioPerson(personId: String, searchId: String?): Result<AioPeopleResponse> {
        return personPageService.getAioPerson(personId, searchId)
    }

    override suspend fun getPersonsContents(
        personId: String,
        domain: String,
        page: Int,
        size: Int
    ): Pair<NextPage?, List<Cell>> {
        val result = personPageService.getPersonsContents(personId, domain, page.toString(), size.toString()).result
        // next is cast to PagingResponse before toDto, so a null next yields a null NextPage.
        // Missing items become an empty list.
        val nextPage = (result.next as PagingResponse?)?.let { it.toDto() }
        return nextPage to (result.items ?: emptyList())
    }
}
