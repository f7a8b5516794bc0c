package app.mapper2

import app.ticket2.TicketStatus
import app.ticket2.UserCert
import com.lorsatra.domain.user.entity.ProfilePhoto
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.entity.WatchaGroup
import com.lorsatra.remote.user.ProfilePhotoResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.remote.user.VirtualUserResponse
import com.lorsatra.remote.user.group.WPGroupResponse
import ticket.action.TicketAction
import user.RecentCertResponse

/**
 * Named entry point to the user mappings in UserMapper.kt, for callers (Kotlin and Java) that
 * write UserMapper.toDto(response). Each function only hands over to the extension of the same
 * type, so both ways of calling give the same result.
 */
object UserMapper {
    @JvmStatic
    fun toDto(response: UserResponse): User = response.toDto()

    @JvmStatic
    fun toDto(response: ProfilePhotoResponse): ProfilePhoto = response.toDto()

    @JvmStatic
    fun toDto(response: WPGroupResponse): WatchaGroup = response.toDto()

    @JvmStatic
    fun toDto(response: VirtualUserResponse): VirtualUser = response.toDto()

    @JvmStatic
    fun toDto(response: RecentCertResponse): UserCert = response.toDto()

    @JvmStatic fun toDto(action: TicketAction): TicketStatus = action.toDto()

    @JvmStatic
    fun toResponse(user: User): UserResponse = user.toResponse()
}
