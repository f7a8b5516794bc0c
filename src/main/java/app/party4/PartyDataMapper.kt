/*
 * Converts party-related server responses into domain and screen models, replacing missing fields
 * with empty strings, zeros or fixed defaults. Responses that carry a status return data only for
 * the exact value "success". Any other status is thrown as an exception, with a specific exception
 * type for each recognised status string. Only the two suspend methods use the injected use cases.
 * Join mapping may look up the content type and then hands the finished PartyData to the partyable
 * check before returning it. Play-target mapping asks whether the target code is theater content.
 */
package app.party4

import app.content.PartyDetailResponse
import app.content.PartyJoinResponse
import app.content.mapper.ContentDetailMapper
import app.mapper.toMedia
import app.mapper.toDto as toDomain
import app.mapper2.getTimestampDifference
import app.mapper2.RelationMapper
import app.mapper2.UserMapper
import app.mapper2.toDto
import app.party.model.PlayControl
import app.party.model.Privacy
import app.party3.ChatUser
import app.party3.PartyDetailData
import app.party3.PartyDetailData.PartyDetailContent
import app.party3.PartyAble
import app.party3.PlayEpisodeTargetData
import app.party3.PlayTargetData
import app.relation2.TagRelationResponse
import app.theater.usecase.IsTheaterContentUseCase
import app.usecase2.GetContentTypeUseCase
import com.lorsatra.domain.party.entity.ChannelId
import com.lorsatra.domain.party.entity.CommentaryToken
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.party.entity.party.CannotStartPartyWithContentException
import com.lorsatra.domain.party.entity.party.CreatedBy
import com.lorsatra.domain.party.entity.party.DeviceCountLimitExceededException
import com.lorsatra.domain.party.entity.party.NeedAdultValidateException
import com.lorsatra.domain.party.entity.party.NoPossessionException
import com.lorsatra.domain.party.entity.party.NoTicketException
import com.lorsatra.domain.party.entity.party.RestrictedRegionException
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.domain.party.entity.party.UnderAgeException
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.remote.party.response.chat.ChatUserResponse
import com.lorsatra.remote.party.response.party.PartyAbleResponse
import com.lorsatra.remote.party.response.party.PartyShareAssetResponse
import com.lorsatra.remote.party.response.party.PlayTargetDataResponse
import com.lorsatra.wplay.core.dto.aiocontent.User
import party.chat.CheckPartyableUseCase
import party.model.AudienceScope
import party.model.Visibility
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The methods keep no state between calls, so each conversion depends only on its arguments and on
 * these use cases.
 */
class PartyDataMapper(
    private val checkPartyableUseCase: CheckPartyableUseCase,
    private val isTheaterContentUseCase: IsTheaterContentUseCase,
    private val getContentTypeUseCase: GetContentTypeUseCase
) {

    /**
     * Each null becomes an empty string, so callers cannot tell a missing value from an empty one.
     */
    fun fromChatUserResponse(chatUserResponse: ChatUserResponse): ChatUser {
        return ChatUser(
            userId = chatUserResponse.userId ?: "",
            nickname = chatUserResponse.nickname ?: "",
            sessionToken = chatUserResponse.sessionToken ?: "",
            expiresAt = chatUserResponse.expiresAt ?: ""
        )
    }

    /**
     * This never returns PartyAble(false): it either returns true or throws, so callers must treat
     * the exception as the negative result.
     */
    fun fromPartyAbleResponse(partyAbleResponse: PartyAbleResponse): PartyAble {
        if (partyAbleResponse.status == "success") {
            return PartyAble(true)
        } else {
            val message = partyAbleResponse.message ?: ""
            // A null status also reaches this when and falls to the generic branch.
            val exception = when (partyAbleResponse.status) {
                "need_adult_validate" -> NeedAdultValidateException(
                    message = message,
                    needVerification = partyAbleResponse.extra?.ageVerification == PartyAbleResponse.AgeVerification.NEED_VERIFICATION
                )

                "restricted_region" -> RestrictedRegionException(message)
                "under_age" -> UnderAgeException(message)
                "no_ticket" -> NoTicketException(message)
                "device_count_limit_exceeded" -> DeviceCountLimitExceededException(message)
                "cannot_start_party_with_content" -> CannotStartPartyWithContentException(message)
                "no_possession" -> NoPossessionException(message)
                else -> {
                    // An unrecognised status becomes a plain Exception whose message may be empty.
                    Exception(message)
                }
            }
            throw exception
        }
    }

    fun fromPartyDetailResponse(
        response: PartyDetailResponse,
        userCode: String
    ): PartyDetailData {
        // A null host gives false, because null never equals the string. For example, host id "u1"
        // with userCode "u1" makes isHost true, so a passcoded party does not ask its host for the
        // passcode.
        val isHost = response.host?.id == userCode
        // If getTimestampDifference returns null, the server/client offset below falls back to 0L,
        // which means no correction.
        return PartyDetailData(
            type = response.type ?: "",
            id = PartyId(response.id ?: ""),
            code = PartyCode(response.code),
            title = response.name ?: "",
            participantCount = response.participantCount,
            host = response.host?.toDto() ?: User("", "", "", null, emptyList()),
            content = response.content?.let { content ->
                val duration = response.duration
                // Duration and progress are copied from the party response itself, not from the
                // content object.
                val progress = response.progress
                // The content title prefers the season title, then the original title, then an
                // empty string. Only tags that are TagRelationResponse instances survive the
                // filter. With no content at all, PartyDetailContent.empty is used instead.
                PartyDetailContent(
                    contentCode = content.id,
                    seriesId = content.seriesId ?: "",
                    seasonId = content.seasonId ?: "",
                    contentType = content.contentType.typeName,
                    contentTitle = content.titles.season ?: content.titles.original ?: "",
                    episodeTitle = content.titles.`long` ?: "",
                    tags = content.tags?.filterIsInstance<TagRelationResponse>()
                        ?.map { it.toDto() } ?: emptyList(),
                    thumbnail = content.artworksResponse?.thumbnail?.toMedia(),
                    duration = duration,
                    progress = progress
                )
            } ?: PartyDetailContent.empty,
            privacy = response.privacy ?: "",
            startTimeMs = response.startTimeMs,
            serverClientTimestampDifference = getTimestampDifference(response.timestampMs)
                ?: 0L,
            following = response.following,
            followingsCount = response.followingsCount,
            compositeBadges = response.compositeBadges?.map {
                // A null badge list maps to an empty list, so the result always has a non-null
                // list.
                it.toDto()
            } ?: emptyList(),
            isNeedPasscode = response.passcoded && !isHost,
        )
    }


    /**
     * The partyCode argument is used only when the response has no code of its own.
     */
    suspend fun fromPartyJoinResponse(
        partyJoinResponse: PartyJoinResponse,
        partyCode: PartyCode
    ): PartyData {
        // Position and duration are read as seconds, so 90 becomes a Duration of 90 seconds; a
        // null value becomes zero.
        val partyData = PartyData(
            partyId = PartyId(partyJoinResponse.id ?: ""),
            partyCode = partyJoinResponse.code?.let { PartyCode(it) } ?: partyCode,
            channelId = ChannelId(partyJoinResponse.channel?.id ?: ""),
            commentaryToken = CommentaryToken(partyJoinResponse.commentaryToken ?: ""),
            endPoint = partyJoinResponse.endPoint ?: "",
            token = partyJoinResponse.token ?: "",
            name = partyJoinResponse.name ?: "",
            subtitle = partyJoinResponse.subtitle ?: "",
            contentCode = partyJoinResponse.contentCode ?: "",
            contentType = partyJoinResponse.contentType?.toDomain()
                ?: partyJoinResponse.contentCode?.run {
                    // getOrNull turns a failed lookup into null, so the chain falls through to
                    // MOVIES instead of failing the join. This applies only when the response has
                    // no content type but does have a content code.
                    getContentTypeUseCase(this).getOrNull()
                } ?: ContentType.MOVIES,
            mappingSource = partyJoinResponse.mappingSource,
            position = partyJoinResponse.position?.toDuration(unit = DurationUnit.SECONDS)
                ?: 0.toDuration(unit = DurationUnit.SECONDS),
            duration = partyJoinResponse.duration?.toDuration(unit = DurationUnit.SECONDS)
                ?: 0.toDuration(unit = DurationUnit.SECONDS),
            createdBy = partyJoinResponse.createdByResponse?.let {
                // isMember is true only for an explicit true; both null and false give false.
                CreatedBy(
                    nickname = it.nickname ?: "",
                    userId = it.userId ?: "",
                    isMember = it.isMember == true,
                    photo = it.photo?.let { photo ->
                        UserMapper.toDto(photo)
                    }
                )
            } ?: CreatedBy("", "", false, null),
            participantCount = partyJoinResponse.participantCount ?: 0,
            maxTotalParticipants = partyJoinResponse.maxTotalParticipants ?: 0,
            startTimeMs = partyJoinResponse.startTimeMs,
            playControl = if (partyJoinResponse.level == AudienceScope.ALL) {
                // ALL is chosen only when the level equals AudienceScope.ALL. Any other level,
                // including null, gives host-only control.
                PlayControl.ALL
            } else {
                PlayControl.HOST
            },
            privacy = if (partyJoinResponse.privacy == Visibility.PUBLIC) {
                // Likewise, only Visibility.PUBLIC maps to PUBLIC, and everything else, including
                // null, is PRIVATE.
                Privacy.PUBLIC
            } else {
                Privacy.PRIVATE
            },
            isTheaterContent = partyJoinResponse.contentConditions?.let {
                // This is worked out from the response's content conditions without a network use
                // case. Missing conditions mean false.
                ContentDetailMapper.isTheaterContent(it)
            } ?: false
        )
        // The check runs only after PartyData is built, because the use case needs both the
        // playable value and the party. Any exception it raises propagates, and no PartyData is
        // returned.
        val playable = partyJoinResponse.playable.toDomain()
        checkPartyableUseCase(playable, partyData)
        return partyData
    }

    /**
     * A missing participant count defaults to 1 here, whereas join mapping defaults it to 0. A
     * party is a commentary party only when chatType is exactly "commentary".
     */
    fun fromPartyShareAssetResponse(partyShareAssetResponse: PartyShareAssetResponse): ShareAssetPartyData {
        return ShareAssetPartyData(
            partyCode = PartyCode(partyShareAssetResponse.code ?: ""),
            channelId = ChannelId(partyShareAssetResponse.channel?.id ?: ""),
            name = partyShareAssetResponse.name ?: "",
            contentCode = partyShareAssetResponse.contentCode ?: "",
            mappingSource = partyShareAssetResponse.mappingSource,
            createUserNickName = partyShareAssetResponse.createdByResponse?.nickname ?: "",
            participantCount = partyShareAssetResponse.participantCount ?: 1,
            shareAssetImageUrl = partyShareAssetResponse.thumbnail?.properForMediumView ?: "",
            isCommentaryParty = partyShareAssetResponse.chatType == "commentary",
            startTime = if (partyShareAssetResponse.startTimeMs > 0) {
                // A start time of 0 or less yields null rather than a Date at the epoch.
                Date(partyShareAssetResponse.startTimeMs)
            } else {
                null
            }
        )
    }

    /**
     * The mapping source falls back to "basic" only when it is null, so an empty string passes
     * through unchanged. fromPlayTargetDataResponse also replaces the empty string.
     */
    fun fromPlayEpisodeTargetDataResponse(playTargetDataResponse: PlayTargetDataResponse): PlayEpisodeTargetData {
        if (playTargetDataResponse.status == "success") {
            return PlayEpisodeTargetData(
                contentCode = playTargetDataResponse.playTargetCode ?: "",
                episodeTitle = playTargetDataResponse.titles?.episodeTitle ?: "",
                mappingSource = playTargetDataResponse.watchingSource ?: "basic"
            )
        } else {
            // Only "cannot_start_party_with_content" gets a specific exception type. Every other
            // status, including null, becomes a plain Exception.
            val message = playTargetDataResponse.message ?: ""
            val exception = if (playTargetDataResponse.status == "cannot_start_party_with_content") {
                CannotStartPartyWithContentException(message = message)
            } else {
                Exception(message)
            }
            throw exception
        }
    }

    suspend fun fromPlayTargetDataResponse(playTargetDataResponse: PlayTargetDataResponse): PlayTargetData {
        if (playTargetDataResponse.status == "success") {
            val playTargetCode = playTargetDataResponse.playTargetCode
            // ifEmpty turns "" into null so the elvis operator applies. Both null and "" therefore
            // become "basic", while "premium" stays "premium".
            val watchingSource = playTargetDataResponse.watchingSource?.ifEmpty {
                null
            } ?: "basic"
            // The theater lookup runs only when a target code exists. getOrThrow rethrows a failed
            // lookup, so, unlike the content-type lookup during join, a failure here aborts the
            // whole mapping.
            val isTheaterContent = playTargetCode?.let {
                isTheaterContentUseCase(it).getOrThrow()
            } ?: false
            return PlayTargetData(
                contentCode = playTargetCode ?: "",
                mappingSource = watchingSource,
                isTheaterContent = isTheaterContent
            )
        } else {
            // Non-success statuses are handled exactly as in fromPlayEpisodeTargetDataResponse.
            val message = playTargetDataResponse.message ?: ""
            val exception = if (playTargetDataResponse.status == "cannot_start_party_with_content") {
                CannotStartPartyWithContentException(message = message)
            } else {
                Exception(message)
            }
            throw exception
        }
    }
}
