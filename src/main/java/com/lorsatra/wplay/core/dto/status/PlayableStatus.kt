package com.lorsatra.wplay.core.dto.status

import com.google.gson.annotations.SerializedName

/**
 * NONE has no SerializedName, so any JSON value not listed here leaves the field unset rather than
 * mapping to NONE. Parcels store the constant name, so renaming a constant breaks reading older
 * parcels.
 */
enum class PlayableStatus {
    NONE,

    // 미성년자 플레이 불가
    @SerializedName("under_age")
    UNDER_AGE,

    // 재생 권한 없는 경우
    @SerializedName("no_ticket")
    NO_TICKET,

    // 업그레이드 필요한 경우
    @SerializedName("need_upgrade")
    NEED_UPGRADE,

    // 크롬 캐스트로 재생 불가능
    @SerializedName("not_available_chromecast")
    NOT_AVAILABLE_CAST,

    // 안드로이드 박스로 재생 불가능
    @SerializedName("not_available_android_box")
    NOT_AVAILABLE_BOX,

    // 보려는 콘텐츠가 속한 국가에서만 재생 가능
    @SerializedName("restricted_region")
    RESTRICTED_REGION,

    // 비디오 없음
    @SerializedName("no_video")
    NO_VIDEO,
}
