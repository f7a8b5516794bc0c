/*
 * Converts user data between the remote response classes and the domain entities: users, virtual
 * profiles, groups and memberships, recent certificates, profile photos and ticket states.
 * Response-to-domain conversions are `toDto` extensions. Domain-to-response conversions go through
 * `toResponse` and `toVirtualUserResponse`, with a private helper for memberships. Each nested
 * object is converted by the mapper for its own type, so User.toResponse and UserResponse.toDto
 * each walk the whole user tree, down to the group, its members and their photos. Enums are mapped
 * constant by constant with exhaustive `when` expressions, so null passes through as null, and a
 * constant added to a source enum fails compilation until it gets a branch.
 */
package app.mapper2

import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.domain.user.entity.ProfilePhoto
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.entity.WatchaGroup
import com.lorsatra.domain.user.entity.WatchaMembership
import com.lorsatra.remote.action.TargetActionResponse
import com.lorsatra.remote.user.ProfilePhotoResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.remote.user.VirtualUserResponse
import com.lorsatra.remote.user.WPMembershipResponse
import com.lorsatra.remote.user.group.WPGroupResponse
import ticket.action.TicketAction
import app.ticket2.TicketStatus
import app.ticket2.UserCert
import user.RecentCertResponse

/**
 * Each null URL becomes an empty string, so the domain photo never holds null; a response with
 * only `small` set yields original = "" and large = "".
 */
fun ProfilePhotoResponse.toDto(): ProfilePhoto {
    return ProfilePhoto(
        original = original ?: "",
        large = large ?: "",
        small = small ?: "",
    )
}

/**
 * Maps each action to the ticket status of the same name. The receiver is non-null, so there is no
 * null branch, and callers with a nullable value use `?.toDto()`. The reverse mapping is written
 * inline in User.toResponse, so the two must change together.
 */
fun TicketAction.toDto(): TicketStatus {
    return when (this) {
        TicketAction.SUCCESS -> TicketStatus.SUCCESS
        TicketAction.BUY_TICKET -> TicketStatus.BUY_TICKET
        TicketAction.BUY_TICKET_VIRTUAL_USABLE -> TicketStatus.BUY_TICKET_VIRTUAL_USABLE
        TicketAction.CANNOT_UPGRADE -> TicketStatus.CANNOT_UPGRADE
        TicketAction.NEED_UPGRADE_VIRTUAL_USABLE -> TicketStatus.NEED_UPGRADE_VIRTUAL_USABLE
        TicketAction.AVAILABLE -> TicketStatus.AVAILABLE
        TicketAction.CANNOT_ORDER -> TicketStatus.CANNOT_ORDER
    }
}

/**
 * Converts one membership, handing its optional user to VirtualUserResponse.toDto and copying the
 * other fields unchanged, nulls included. Used for the valid, locked and next pseudo members of a
 * group.
 */
private fun toMembership(membership: WPMembershipResponse): WatchaMembership {
    return WatchaMembership(
        user = membership.user?.toDto(),
        status = membership.status,
        pseudoTitle = membership.pseudoTitle,
        pseudoMessage = membership.pseudoMessage,
        code = membership.code,
        hasPassCode = membership.hasPassCode,
    )
}

/**
 * Copies the identity and flag fields as they are and maps the user type by name. Both photos go
 * through ProfilePhotoResponse.toDto, so a photo that is present gets empty strings for its
 * missing URLs, while an absent photo stays null.
 */
fun VirtualUserResponse.toDto(): VirtualUser {
    return VirtualUser(
        type = when (type) {
            VirtualUserResponse.UserType.NORMAL -> VirtualUser.VirtualUserType.NORMAL
            VirtualUserResponse.UserType.VIRTUAL -> VirtualUser.VirtualUserType.VIRTUAL
            VirtualUserResponse.UserType.KID -> VirtualUser.VirtualUserType.KID
            VirtualUserResponse.UserType.ADD -> VirtualUser.VirtualUserType.ADD
            // A missing type stays null; no default type is chosen.
            null -> null
        },
        code = code,
        name = name,
        photo = photo?.toDto(),
        defaultPhoto = defaultPhoto?.toDto(),
        isLocked = isLocked,
        isRestricted = isRestricted,
        isTooltipActivate = isTooltipActivate
    )
}

/**
 * Missing text fields become empty strings and missing numbers become -1, so a response with age =
 * null yields age = -1. Here -1 marks an absent value, not one reported by the response.
 */
fun RecentCertResponse.toDto(): UserCert {
    return UserCert(
        code = code ?: "",
        age = age ?: -1,
        gender = gender ?: "",
        year = year ?: -1,
    )
}

/**
 * Inverse of toMembership: the user goes back through toVirtualUserResponse and the rest is copied
 * unchanged. User.toResponse uses it when rebuilding the group's member lists.
 */
private fun toWPMembershipResponse(membership: WatchaMembership): WPMembershipResponse {
    return WPMembershipResponse(
        user = membership.user?.let { toVirtualUserResponse(it) },
        status = membership.status,
        pseudoTitle = membership.pseudoTitle,
        pseudoMessage = membership.pseudoMessage,
        code = membership.code,
        hasPassCode = membership.hasPassCode,
    )
}

/**
 * Public inverse of VirtualUserResponse.toDto. Photos are rebuilt field by field with no defaults,
 * so URLs that toDto turned into empty strings are sent back as empty strings, not as null.
 */
fun toVirtualUserResponse(virtualUser: VirtualUser): VirtualUserResponse {
    return VirtualUserResponse(
        type = when (virtualUser.type) {
            VirtualUser.VirtualUserType.NORMAL -> VirtualUserResponse.UserType.NORMAL
            VirtualUser.VirtualUserType.VIRTUAL -> VirtualUserResponse.UserType.VIRTUAL
            VirtualUser.VirtualUserType.KID -> VirtualUserResponse.UserType.KID
            VirtualUser.VirtualUserType.ADD -> VirtualUserResponse.UserType.ADD
            null -> null
        },
        code = virtualUser.code,
        name = virtualUser.name,
        photo = virtualUser.photo?.let {
            ProfilePhotoResponse(
                original = it.original,
                large = it.large,
                small = it.small,
            )
        },
        defaultPhoto = virtualUser.defaultPhoto?.let {
            // The same rebuild as the main photo; both must stay in step with the three URL fields
            // of ProfilePhoto.
            ProfilePhotoResponse(
                original = it.original,
                large = it.large,
                small = it.small,
            )
        },
        isLocked = virtualUser.isLocked,
        isRestricted = virtualUser.isRestricted,
        isTooltipActivate = virtualUser.isTooltipActivate,
    )
}

/**
 * The status maps by name and keeps null, and a missing code becomes "". The chief user goes
 * through VirtualUserResponse.toDto, and each member list is mapped element by element with
 * toMembership. A null list stays null while an empty list gives an empty list, so an absent list
 * stays distinct from one with no members.
 */
fun WPGroupResponse.toDto(): WatchaGroup {
    return WatchaGroup(
        status = when (status) {
            WPGroupResponse.MembershipType.PSEUDO -> WatchaGroup.WatchaGroupStatus.PSEUDO
            WPGroupResponse.MembershipType.NORMAL -> WatchaGroup.WatchaGroupStatus.NORMAL
            null -> null
        },
        code = code ?: "",
        chiefUser = chiefUser?.toDto(),
        validMembership = validMembership?.map { toMembership(it) },
        lockedMembership = lockedMembership?.map { toMembership(it) },
        nextPseudoMember = nextPseudoMember?.let { toMembership(it) },
        hasPassCode = hasPassCode,
    )
}

/**
 * Creates an empty UserResponse and assigns each property inside `also`, so any property not
 * assigned here keeps the default that UserResponse gives it. Nested parts are converted inline or
 * through toVirtualUserResponse and toWPMembershipResponse.
 */
fun User.toResponse(): UserResponse {
    return UserResponse().also { response ->
        response.code = code
        response.deprecatedCode = deprecatedCode
        response.name = name
        // A present photo is copied field by field; this direction applies no defaults.
        response.photo = photo?.let {
            ProfilePhotoResponse(
                original = it.original,
                large = it.large,
                small = it.small,
            )
        }
        // Inline inverse of TicketAction.toDto; a null result stays null.
        response.convertResult = when (convertResult) {
            TicketStatus.SUCCESS -> TicketAction.SUCCESS
            TicketStatus.BUY_TICKET -> TicketAction.BUY_TICKET
            TicketStatus.BUY_TICKET_VIRTUAL_USABLE -> TicketAction.BUY_TICKET_VIRTUAL_USABLE
            TicketStatus.CANNOT_UPGRADE -> TicketAction.CANNOT_UPGRADE
            TicketStatus.NEED_UPGRADE_VIRTUAL_USABLE -> TicketAction.NEED_UPGRADE_VIRTUAL_USABLE
            TicketStatus.AVAILABLE -> TicketAction.AVAILABLE
            TicketStatus.CANNOT_ORDER -> TicketAction.CANNOT_ORDER
            null -> null
        }
        response.convertErrorTitle = convertErrorTitle
        response.convertErrorMessage = convertErrorMessage
        // The guide action is rebuilt with its type and HTTP method mapped constant by constant.
        // Null enums stay null, and path and behavior are copied as they are.
        response.targetErrorGuideAction = targetErrorGuideAction?.let { targetAction ->
            TargetActionResponse().also { actionResponse ->
                actionResponse.type = when (targetAction.type) {
                    TargetAction.ActionType.WEBVIEW -> TargetActionResponse.ActionType.WEBVIEW
                    TargetAction.ActionType.API -> TargetActionResponse.ActionType.API
                    TargetAction.ActionType.GOOGLE_API -> TargetActionResponse.ActionType.GOOGLE_API
                    null -> null
                }
                actionResponse.path = targetAction.path
                actionResponse.method = when (targetAction.method) {
                    TargetAction.HttpMethod.GET -> TargetActionResponse.HttpMethod.GET
                    TargetAction.HttpMethod.POST -> TargetActionResponse.HttpMethod.POST
                    TargetAction.HttpMethod.PUT -> TargetActionResponse.HttpMethod.PUT
                    TargetAction.HttpMethod.DELETE -> TargetActionResponse.HttpMethod.DELETE
                    TargetAction.HttpMethod.PATCH -> TargetActionResponse.HttpMethod.PATCH
                    null -> null
                }
                actionResponse.behavior = targetAction.behavior
            }
        }
        response.createdAt = createdAt
        response.email = email
        response.authToken = authToken
        response.totalRatingsCount = totalRatingsCount
        response.isFbConnected = isFbConnected
        response.isPasswordInitialized = isPasswordInitialized
        response.isVerified = isVerified
        response.uncheckedNewArrivalsCount = uncheckedNewArrivalsCount
        response.thumbUrl = thumbUrl
        response.isPlayable = isPlayable
        response.playableMessage = playableMessage
        response.isAdult = isAdult
        response.unratedContentsCount = unratedContentsCount
        response.legals = legals
        response.currentOrderId = currentOrderId
        response.isPromotionApplicable = isPromotionApplicable
        // The domain flag isOfferwallEnabled is sent as `offerwall`; UserResponse.toDto maps it
        // back under the other name.
        response.features = features?.let {
            UserResponse.Features(
                isRecommendedDetailCommentsOnly = it.isRecommendedDetailCommentsOnly,
                isTutorialAfterPurchase = it.isTutorialAfterPurchase,
                aioBrowsing = it.aioBrowsing,
                shouldShowWebtoon = it.shouldShowWebtoon,
                discovery = it.discovery,
                shouldShowTagToSquareList = it.shouldShowTagToSquareList,
                offerwall = it.isOfferwallEnabled
            )
        }
        response.firstConvertCache = firstConvertCache?.let {
            UserResponse.FirstConvertCache(
                freeTicketedAt = it.freeTicketedAt,
                callbackPath = it.callbackPath,
            )
        }
        response.isPowerOverwhelming = isPowerOverwhelming
        response.chromecast = chromecast
        // The domain list is sent as an array; UserResponse.toDto turns it back into a list.
        response.localPushes = localPushes?.toTypedArray()
        response.currentTicket = currentTicket
        response.currentOrder = currentOrder
        response.ticketScheduleMessage = ticketScheduleMessage
        response.isTempEmail = isTempEmail
        // The group is built inline here, not through a shared helper. A null code is sent as "",
        // matching the fallback in WPGroupResponse.toDto, and the member lists are copied into
        // mutable lists.
        response.naiveGroup = naiveGroup?.let { group ->
            WPGroupResponse(
                code = group.code ?: "",
                status = when (group.status) {
                    WatchaGroup.WatchaGroupStatus.PSEUDO -> WPGroupResponse.MembershipType.PSEUDO
                    WatchaGroup.WatchaGroupStatus.NORMAL -> WPGroupResponse.MembershipType.NORMAL
                    null -> null
                },
                chiefUser = group.chiefUser?.let { toVirtualUserResponse(it) },
                validMembership = group.validMembership?.map { toWPMembershipResponse(it) }
                    ?.toMutableList(),
                lockedMembership = group.lockedMembership?.map { toWPMembershipResponse(it) }
                    ?.toMutableList(),
                nextPseudoMember = group.nextPseudoMember?.let { toWPMembershipResponse(it) },
                hasPassCode = group.hasPassCode,
            )
        }
        response.neededTutorialDomains = neededTutorialDomains
        response.region = region
        response.snsConnects = snsConnects
        response.domains = domains
        response.isCertificated = isCertificated
    }
}

/**
 * Converts the whole response into the domain user. Photo, ticket status, guide action and group
 * are handed to their own toDto mappers, and each nested object that is null stays null.
 * Collections are copied into new lists: localPushes through toList, and legals,
 * neededTutorialDomains and domains through toMutableList.
 */
fun UserResponse.toDto(): User {
    return User(
        code = code,
        deprecatedCode = deprecatedCode,
        name = name,
        photo = photo?.toDto(),
        convertResult = convertResult?.toDto(),
        convertErrorTitle = convertErrorTitle,
        convertErrorMessage = convertErrorMessage,
        targetErrorGuideAction = targetErrorGuideAction?.toDto(),
        createdAt = createdAt,
        email = email,
        authToken = authToken,
        totalRatingsCount = totalRatingsCount,
        isFbConnected = isFbConnected,
        isPasswordInitialized = isPasswordInitialized,
        isVerified = isVerified,
        uncheckedNewArrivalsCount = uncheckedNewArrivalsCount,
        thumbUrl = thumbUrl,
        isPlayable = isPlayable,
        playableMessage = playableMessage,
        isAdult = isAdult,
        unratedContentsCount = unratedContentsCount,
        legals = legals?.toMutableList(),
        currentOrderId = currentOrderId,
        isPromotionApplicable = isPromotionApplicable,
        features = features?.let {
            // `offerwall` in the response becomes isOfferwallEnabled in the domain.
            User.Features(
                isRecommendedDetailCommentsOnly = it.isRecommendedDetailCommentsOnly,
                isTutorialAfterPurchase = it.isTutorialAfterPurchase,
                aioBrowsing = it.aioBrowsing,
                shouldShowWebtoon = it.shouldShowWebtoon,
                discovery = it.discovery,
                shouldShowTagToSquareList = it.shouldShowTagToSquareList,
                isOfferwallEnabled = it.offerwall,
            )
        },
        firstConvertCache = firstConvertCache?.let {
            // The first-convert cache copies its two fields unchanged, here and in
            // User.toResponse.
            User.FirstConvertCache(
                freeTicketedAt = it.freeTicketedAt,
                callbackPath = it.callbackPath,
            )
        },
        isPowerOverwhelming = isPowerOverwhelming,
        chromecast = chromecast,
        localPushes = localPushes?.toList(),
        currentTicket = currentTicket,
        currentOrder = currentOrder,
        ticketScheduleMessage = ticketScheduleMessage,
        isTempEmail = isTempEmail,
        naiveGroup = naiveGroup?.toDto(),
        neededTutorialDomains = neededTutorialDomains?.toMutableList(),
        region = region,
        snsConnects = snsConnects,
        domains = domains?.toMutableList(),
        isCertificated = isCertificated,
    )
}
