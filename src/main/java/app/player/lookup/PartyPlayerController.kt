package app.player.lookup

import com.lorsatra.domain.party.entity.PartyCode

/**
 * 파티 모드 플레이어 컨트롤러
 * (Kotlin form of the decompiled Java interface that waits in pending: its getters are properties
 * here, the party code a PartyCode.)
 */
interface PartyPlayerController {
    /**
     * 파티 플레이어를 닫습니다.
     */
    fun dismissPlayer()

    /**
     * 현재 플레이 중인 컨텐츠 코드
     */
    val currentPlayingContentCode: String?

    /**
     * 현재 플레이 중인 컨텐츠 매핑 소스
     */
    val currentPlayingContentMappingSource: String?

    /**
     * 현재 파티 코드
     */
    val currentPartyCode: PartyCode?

    /**
     * 입력 포커스 여부
     */
    val hasInputFocus: Boolean

    /**
     * 컨텐츠 변경 권한 여부
     */
    val hasContentChangePermission: Boolean

    /**
     * 파티 모드 여부
     */
    val isParty: Boolean

    /**
     * 컨트롤러가 커버되었는지 여부
     */
    val isCovered: Boolean

    /**
     * 파티 뷰를 제거합니다.
     */
    fun removePartyView()

    /**
     * 플레이어를 엽니다.
     */
    fun openPlayer()

    /**
     * 파티 컨텐츠를 변경합니다.
     *
     * @param partyCode 파티 코드
     * @param mappingSource 매핑 소스
     */
    fun changePartyContent(partyCode: String, mappingSource: String?)
}
