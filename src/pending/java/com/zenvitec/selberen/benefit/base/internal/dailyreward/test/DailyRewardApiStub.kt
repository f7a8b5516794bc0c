/*
 * Stands in for the daily reward API by returning fixed responses instead of calling a server.
 * Each method parses its own embedded JSON with Gson and wraps the result in a Single that emits
 * at once, ignoring every argument. Fetching gives a state with one attended day and no attendance
 * today. Requesting attendance gives four attended days, attendance marked and a toast message. No
 * state is shared between the two calls.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.test

import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote.DailyRewardApi
import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote.DailyRewardResponseDto
import com.google.gson.Gson
import io.reactivex.Single

class DailyRewardApiStub : DailyRewardApi {

    /**
     * Response for fetchDailyReward. Gson binds these keys to DailyRewardResponseDto fields, so a
     * key that no field matches is skipped.
     */
    val dailyRewardSuccessJson = """    {
        "page_type": "daily_reward_a_01",
        "page_id": "52f3a1c6-ab9b-44ce-b87c-9456e1217148",
        "page_detail": {
            "attended_days": 1,
            "entry_description": "바텀시트 테스트 입니다~",
            "is_attended_today": false,
            "max_attendable_days": 5,
            "notice": [
                "[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.",
                "모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.",
                "출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.",
                "부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.",
                "해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다."
            ],
            "reward_callback": "sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset",
            "reward_point_amount": 2,
            "toast_message": null,
            "tooltip_message": "툴팁 테스트"
        },
        "page_details_v2": {}
    }"""

    /**
     * Response for requestRewardAttendance. It has the same page id and callback as the fetch
     * response, but attended_days is 4 of 5 and is_attended_today is true.
     */
    val requestAttendanceSuccessJson = """    {
        "page_type": "daily_reward_a_01",
        "page_id": "52f3a1c6-ab9b-44ce-b87c-9456e1217148",
        "page_detail": {
            "attended_days": 4,
            "entry_description": "바텀시트 테스트 입니다~",
            "is_attended_today": true,
            "max_attendable_days": 5,
            "notice": [
                "[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.",
                "모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.",
                "출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.",
                "부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.",
                "해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다."
            ],
            "reward_callback": "sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset",
            "reward_point_amount": 2,
            "toast_message": "출석체크 완료! 2P 받았어요 🙌",
            "tooltip_message": "툴팁 테스트"
        },
        "page_details_v2": {}
    }"""

    /**
     * Parsing runs eagerly when this method is called, not on subscription, because Single.just
     * receives a value that is already built.
     */
    override fun fetchDailyReward(
        authToken: String,
        unitId: String,
        userId: String,
        appId: String
    ): Single<DailyRewardResponseDto> = Single.just(
        Gson().fromJson(
            dailyRewardSuccessJson,
            DailyRewardResponseDto::class.java,
        ),
    )

    /**
     * Returns the same attended response whatever rewardPath is passed, so repeated calls never
     * move attended_days past 4.
     */
    override fun requestRewardAttendance(
        authToken: String,
        unitId: String,
        rewardPath: String
    ): Single<DailyRewardResponseDto> = Single.just(
        Gson().fromJson(
            requestAttendanceSuccessJson,
            DailyRewardResponseDto::class.java,
        ),
    )
}
