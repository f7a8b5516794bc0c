/*
 * Retrofit declarations for posting playback sync events: level, notice, pause, play and seeking.
 * Each one sends its request object as the JSON body and returns the parsed response. They are
 * plain suspend functions with no Result wrapper, so HTTP and network failures reach the caller as
 * exceptions.
 */
package network.sync

import api.response2.PostLevelResponse
import api.response2.PostNoticeResponse
import api.response2.PostPauseResponse
import api.response2.PostPlayResponse
import api.response2.PostSeekingResponse
import party.request2.PostLevelRequest
import party.request2.PostNoticeRequest
import party.request2.PostPauseRequest
import party.request2.PostPlayRequest
import party.request2.PostSeekingRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SyncApi {

    @POST("/_/pt00/api/sync/level")
    suspend fun postLevel(@Body request: PostLevelRequest): PostLevelResponse

    /**
     * Unlike the other paths, this one sits under info rather than sync.
     */
    @POST("/_/pt00/api/info/notice")
    suspend fun postNotice(@Body request: PostNoticeRequest): PostNoticeResponse

    @POST("/_/pt00/api/sync/pause")
    suspend fun postPause(@Body request: PostPauseRequest): PostPauseResponse

    @POST("/_/pt00/api/sync/play")
    suspend fun postPlay(@Body request: PostPlayRequest): PostPlayResponse

    @POST("/_/pt00/api/sync/seeking")
    suspend fun postSeeking(@Body request: PostSeekingRequest): PostSeekingResponse
}
