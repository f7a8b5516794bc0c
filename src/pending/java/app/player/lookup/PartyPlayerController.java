package app.player.lookup;

/**
 * 파티 모드 플레이어 컨트롤러
 */
public interface PartyPlayerController {
    /**
     * 파티 플레이어를 닫습니다.
     */
    void dismissPlayer();

    /**
     * 현재 플레이 중인 컨텐츠 코드를 가져옵니다.
     *
     * @return 컨텐츠 코드
     */
    String getCurrentPlayingContentCode();

    /**
     * 현재 플레이 중인 컨텐츠 매핑 소스를 가져옵니다.
     *
     * @return 매핑 소스
     */
    String getCurrentPlayingContentMappingSource();

    /**
     * 현재 파티 코드를 가져옵니다.
     *
     * @return 파티 코드
     */
    String getCurrentPartyCode_aKQ6gHI();

    /**
     * 입력 포커스 여부를 확인합니다.
     *
     * @return 포커스 여부
     */
    boolean getHasInputFocus();

    /**
     * 컨텐츠 변경 권한 여부를 확인합니다.
     *
     * @return 권한 여부
     */
    boolean getHasContentChangePermission();

    /**
     * 파티 모드 여부를 확인합니다.
     *
     * @return 파티 모드 여부
     */
    boolean isParty();

    /**
     * 컨트롤러가 커버되었는지 확인합니다.
     *
     * @return 커버 여부
     */
    boolean isCovered();

    /**
     * 파티 뷰를 제거합니다.
     */
    void removePartyView();

    /**
     * 플레이어를 엽니다.
     */
    void openPlayer();

    /**
     * 파티 컨텐츠를 변경합니다.
     *
     * @param partyCode 파티 코드
     * @param mappingSource 매핑 소스
     */
    void changePartyContent(String partyCode, String mappingSource);
}
