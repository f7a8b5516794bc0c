package com.lorsatra.wplay.feat_quiz.data

import api.response.ResponseWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The server's quiz routes: the running round of quizzes, one round, a finished answer and a round's score. */
interface QuizApi {
    @GET("/api/quizzes/current")
    suspend fun getCurrentQuizzes(): ResponseWrapper<QuizzesResponse>

    @GET("/api/quizzes/{quizzesId}")
    suspend fun getQuizzes(@Path("quizzesId") quizzesId: String): ResponseWrapper<QuizzesResponse>

    /** Counts the answer into the quiz's correct answer rate. */
    @FormUrlEncoded
    @POST("/api/quizzes/{quizzesId}/answers")
    suspend fun submitAnswer(
        @Path("quizzesId") quizzesId: String,
        @Field("quiz_id") quizId: String,
        @Field("correct") correct: Boolean,
        @Field("elapsed_time") elapsedTimeMillis: Long,
    ): ResponseWrapper<Boolean>

    /** The score card for a round finished with [correctCount] right answers. */
    @GET("/api/quizzes/{quizzesId}/score")
    suspend fun getScore(
        @Path("quizzesId") quizzesId: String,
        @Query("correct_count") correctCount: Int,
    ): ResponseWrapper<QuizScoreResponse>
}
