/*
 * Declares Retrofit suspend endpoints for profile groups, memberships and user accounts. They
 * cover adding, editing and deleting users, setting and checking group and membership passcodes,
 * requesting passcode reset mails, checking and retrieving passwords, and reading a user's age
 * rating. Every method except getUserAgeRating is declared to return a Result wrapper.
 * getUserAgeRating returns its response body type directly. The two reset-mail calls nest their
 * payload inside ResponseWrapper.
 */
package membership

import com.lorsatra.remote.base.SuccessResponse
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.remote.model.groupMember.ResetPasscodeResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.core.dto.user.UserAgeRatingResponse
import api.response.ResponseWrapper
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Path values use encoded = true, so Retrofit inserts group, membership and user codes into the
 * URL as given, without percent-encoding. A code holding a slash or question mark would change the
 * path. Methods marked FormUrlEncoded send their map in the request body through FieldMap. The
 * passcode PUT calls and deleteUser send theirs in the query string through QueryMap. The
 * age-rating path names its placeholder user_code rather than userCode, and the Path value must
 * match it exactly.
 */
interface MembershipApi {

    /**
     * 그룹(프로필) 유저 추가
     */
    @FormUrlEncoded
    @POST("/api/groups/virtual")
    suspend fun addUser(
        @FieldMap params: Map<String, String>
    ): Result<GroupMembers>

    /**
     * 그룹(프로필) 비밀번호 체크
     */
    @PUT("/api/groups/{groupCode}/passcode_check")
    suspend fun checkGroupPasscode(
        @Path(value = "groupCode", encoded = true) groupCode: String,
        @QueryMap params: Map<String, String>
    ): Result<SuccessResponse>

    /**
     * 멤버십 비밀번호 체크
     */
    @PUT("/api/memberships/{membershipCode}/passcode_check")
    suspend fun checkMemberShipPasscode(
        @Path(value = "membershipCode", encoded = true) membershipCode: String,
        @QueryMap params: Map<String, String>
    ): Result<SuccessResponse>

    /**
     * 패스워드 체크하기
     */
    @FormUrlEncoded
    @POST("/api/session/check_password")
    suspend fun checkPassword(
        @FieldMap params: Map<String, String>
    ): Result<SuccessResponse>

    /**
     * 그룹(프로필) 사용자 삭제
     */
    @DELETE("/api/groups/{groupCode}/member/{userCode}")
    suspend fun deleteUser(
        @Path(value = "groupCode", encoded = true) groupCode: String,
        @Path(value = "userCode", encoded = true) userCode: String,
        @QueryMap params: Map<String, String>
    ): Result<GroupMembers>

    /**
     * 사용자 정보 수정
     */
    @FormUrlEncoded
    @PUT("/api/users/{userCode}/info")
    suspend fun editUser(
        @Path(value = "userCode", encoded = true) userCode: String,
        @FieldMap params: Map<String, String>
    ): Result<UserResponse>

    /**
     * 유저의 연령 등급 확인
     */
    @GET("/api/users/{user_code}/age_rating")
    suspend fun getUserAgeRating(
        @Path(value = "user_code", encoded = true) userCode: String,
    ): UserAgeRatingResponse

    /**
     * 그룹(프로필) 비밀번호 리셋 메일 요청
     */
    @GET("/api/groups/{groupCode}/passcode_reset_mail")
    suspend fun resetGroupProfilePasscode(
        @Path(value = "groupCode", encoded = true) groupCode: String
    ): Result<ResponseWrapper<ResetPasscodeResponse>>

    /**
     * 멤버십 프로필 비밀번호 리셋 메일 요청
     */
    @GET("/api/memberships/{membershipCode}/passcode_reset_mail")
    suspend fun resetMemberShipProfilePasscode(
        @Path(value = "membershipCode", encoded = true) membershipCode: String,
    ): Result<ResponseWrapper<ResetPasscodeResponse>>

    /**
     * 패스워드 찾기
     */
    @FormUrlEncoded
    @POST("/api/password/retrieve")
    suspend fun retrievePassword(
        @FieldMap params: Map<String, String>
    ): Result<Unit>

    /**
     * 그룹(프로필) 비밀번호 설정
     */
    @PUT("/api/groups/{groupCode}/passcode")
    suspend fun setGroupPasscode(
        @Path(value = "groupCode", encoded = true) groupCode: String,
        @QueryMap params: Map<String, String>
    ): Result<SuccessResponse>

    /**
     * 멤버십 비밀번호 설정
     */
    @PUT("/api/memberships/{membershipCode}/passcode")
    suspend fun setMemberShipPasscode(
        @Path(value = "membershipCode", encoded = true) membershipCode: String,
        @QueryMap params: Map<String, String>
    ): Result<SuccessResponse>
}
