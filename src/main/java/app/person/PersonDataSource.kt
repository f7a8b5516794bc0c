package app.person

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import aio.AioPeopleMapper
import app.person.paging.PersonsContentPagingSource
import app.profile2.Person
import app.remote.api.AioPersonApi
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import kotlinx.coroutines.flow.Flow

/**
 * The person page's repository over the person API: the person is mapped by AioPeopleMapper, and
 * each domain's contents are paged by a new PersonsContentPagingSource.
 */
class PersonDataSource(internal val personApi: AioPersonApi) : PersonRepository {

    override suspend fun getPerson(personId: String, personSearchId: String?): Result<Person> =
        personApi.getAioPerson(personId, personSearchId).mapCatching(AioPeopleMapper::fromAioPeopleResponse)

    override fun getPersonsContents(personId: String, domain: String): Flow<PagingData<PortraitCell>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = { PersonsContentPagingSource(personId, domain, personApi) }
        ).flow

    private companion object {
        const val PAGE_SIZE = 20
    }
}
