package app.player.usecase

import app.localtracks.LocalTracksStore
import com.lorsatra.wplay.ui.player.ContentLoadIngredients
import com.lorsatra.wplay.ui.player.VideoLoadIngredients

/**
 * 플레이어 API 호출에 필요한 공통 파라미터를 생성하는 유즈케이스
 */
class PlayerApiParamsUseCase(
    private val getDrmUseCase: PlayerDrmSecurityLevelUseCase,
    private val getLocalTracksUseCase: PlayerParamsProvider,
) {
    /**
     * 보안 레벨 파라미터 가져오기
     * @return 보안 레벨 키-값 쌍 또는 null
     */
    suspend fun getSecurityLevelParam(): Pair<String, String>? {
        val drmSecurityLevel = getDrmUseCase.getDrmSecurityLevelWithTimeout()
        // A null or empty level leaves the key out, so no empty value is sent.
        return drmSecurityLevel.takeIf {
            !it.isNullOrEmpty()
        }?.let { PlayerApiParamKeys.SECURITY_LEVEL to it }
    }

    /**
     * 콘텐츠 로딩에 필요한 모든 API 파라미터 생성
     * @param ingredients 콘텐츠 로딩 정보
     * @return API 파라미터 맵
     */
    suspend operator fun invoke(ingredients: ContentLoadIngredients): Map<String, String> {
        val params = mutableMapOf<String, String>()

        // 보안 레벨 파라미터 추가
        getSecurityLevelParam()?.let { params[it.first] = it.second }

        // 로컬 트랙 파라미터 추가 (모든 콘텐츠에 포함)
        params[PlayerApiParamKeys.LOCAL_TRACKS] = getLocalTracksUseCase()

        // 비디오 콘텐츠 관련 파라미터
        if (ingredients is VideoLoadIngredients) {
            ingredients.mappingSource?.let { params[PlayerApiParamKeys.MAPPING_SOURCE] = it }

            // Non-download content sends no streaming_type at all.
            if (ingredients.isDownload) {
                params[PlayerApiParamKeys.STREAMING_TYPE] = "downloaded"
            }

            ingredients.partyData?.let { params[PlayerApiParamKeys.PARTY_ID] = it.partyId.value }
            // URL params go in last, so they overwrite any earlier key with the same name,
            // security_level and local tracks included.
            ingredients.urlParams?.let { params.putAll(it) }
        }

        return params
    }

    /**
     * 플레이어 API 파라미터 키 상수 모음
     */
    object PlayerApiParamKeys {
        const val SECURITY_LEVEL = "security_level"
        /**
         * Uses the same key as PlayableVideoUseCaseImpl, so both request paths send local tracks
         * under one name.
         */
        val LOCAL_TRACKS = LocalTracksStore.KEY_LOCAL_TRACKS
        const val MAPPING_SOURCE = "mapping_source"
        const val STREAMING_TYPE = "streaming_type"
        const val PARTY_ID = "party_id"
    }
}
