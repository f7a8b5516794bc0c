package app.remote.api

import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.people.AioPeopleResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage

/**
 * Kotlin form of AioPersonApi (the decompiled Java form waits in pending): one person's page and
 * the pages of their contents, with the next page or null at the end.
 */
interface AioPersonApi {
    suspend fun getAioPerson(personId: String, searchId: String?): Result<AioPeopleResponse>

    suspend fun getPersonsContents(id: String, domain: String, page: Int, pageSize: Int): Pair<NextPage?, List<Cell>>
}
