package aio

import app.mapper.toDto
import app.profile2.Person
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.remote.model.people.AioPeopleResponse

object AioPeopleMapper {
    /**
     * Throws NullPointerException when result or its id is null; a missing name becomes an empty
     * string and missing actions become UserActions.EMPTY.
     */
    fun fromAioPeopleResponse(aioPeopleResponse: AioPeopleResponse) = with(aioPeopleResponse.result!!) {
        Person(
            id = id!!,
            name = name.orEmpty(),
            userActions = currentUserActions?.let { UserActions(it.rating, it.wish, it.mehed) }
                ?: UserActions.EMPTY,
            domains = availableDomains.orEmpty().map { it.toDto() },
            majorDomainName = majorDomain
        )
    }
}
