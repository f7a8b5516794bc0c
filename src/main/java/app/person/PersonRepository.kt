package app.person

import androidx.paging.PagingData
import app.profile2.Person
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin form of PersonRepository (the decompiled Java form waits in pending, where the person
 * stands under the name UserProfileSummary): one person's page, and the paged contents of one of
 * their domains.
 */
interface PersonRepository {
    suspend fun getPerson(personId: String, personSearchId: String?): Result<Person>

    fun getPersonsContents(personId: String, domain: String): Flow<PagingData<PortraitCell>>
}
