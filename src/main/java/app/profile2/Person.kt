/*
 * Value type for a person, compared field by field; majorDomainName may be null.
 */
package app.profile2

import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.core.dto.aiocontent.Domain

data class Person(
    val id: String,
    val name: String,
    val userActions: UserActions,
    val domains: List<Domain>,
    val majorDomainName: String?,
)
