package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

/**
 * Fetches a page of feed content; string parameters left empty are dropped from the request, so
 * their defaults of "" mean the key is not sent.
 */
class RetrieveList(private val behaviorContext: BehaviorContext) {

//        @param	String	deviceADID	디바이스의 ADID
//        @param	int	targetFill	한 페이지에서 요청하는 뉴스피드 콘텐츠 조회 개수 (default 10)
//        @param	String	cursor	뉴스피드 콘텐츠 페이지네이션 지점 (default "")
//        @param	String	placementID	광고지면 ID (zenvitec item ID)
//        @param	String	birthday	생일
//        @param	String	gender	성별
//        @param	String	latitude	위도
//        @param	String	longitude	경도
//        @param	String	ifv	iOS identifier for vendor
//        @param	String	carrier	이동통신사
//        @param	String	deviceName	단말기 모델명
//        @param	String	userAgent	사용자의 UserAgent
//        빈 문자열 값은 요청 파라미터에서 제외된다.

    operator fun invoke(
        deviceAdid: String,
        targetFill: Int = 10,
        cursor: String = "",
        placementID: String,
        birthday: String = "",
        gender: String = UserGender.MALE.value,
        ifv: String = "",
        carrier: String = "",
        deviceName: String = "",
        latitude: String = "",
        longitude: String = "",
        userAgent: String = "",
        response: (BehaviorResult<FeedData>) -> Unit,
    ) {
        // Some keys are snake_case (device_name, user_agent) while others are camelCase; they must
        // match what the server expects, so renaming them changes the request.
        val mapParam = hashMapOf<String, Any>(
            "deviceADID" to deviceAdid,
            "targetFill" to targetFill,
            "cursor" to cursor,
            "placementID" to placementID,
            "birthday" to birthday,
            "gender" to gender,
            "ifv" to ifv,
            "carrier" to carrier,
            "device_name" to deviceName,
            "latitude" to latitude,
            "longitude" to longitude,
            "user_agent" to userAgent,
        ).filterNot {
            // Only exact empty strings are removed; targetFill is an Int and is always sent, even
            // when 0.
            val (key, value) = it
            // Gender defaults to the MALE value rather than "", so it is always sent unless the
            // caller passes "" explicitly. An empty cursor, the default for the first page, is
            // omitted.
            value == ""
        }

        // Uses GET on the same path and version that PostParticipate posts to.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/feed/zenvitec",
            urlVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            params = mapParam,
            classType = ResFeedList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResFeedList> {
                // Failures are wrapped in a BehaviorResult, so callers deal with a single callback
                // type.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResFeedList) {
                    // The caller gets only the FeedData from the response.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
