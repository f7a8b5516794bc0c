package com.lorsatra.wplay.feat_quiz.data

import com.google.gson.annotations.SerializedName

/** A round of quizzes as the server sends it. */
class QuizzesResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("round") val round: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("quizzes") val quizzes: List<QuizResponse>,
)

/**
 * One quiz: a clip of a content (from start_position for duration, in seconds) whose title is the
 * answer; correct_answer_rate is the share of answers so far that were right (0 to 1), null before any.
 */
class QuizResponse(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("sources") val sources: List<QuizSourceResponse>,
    @SerializedName("start_position") val startPosition: Double,
    @SerializedName("duration") val duration: Double,
    @SerializedName("answer") val answer: String,
    @SerializedName("correct_answer_rate") val correctAnswerRate: Float?,
    @SerializedName("content_code") val contentCode: String,
)

class QuizSourceResponse(
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
)

/** A round's score card; bg_color is a colour such as "#FF4081". */
class QuizScoreResponse(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("share_info") val shareInfo: QuizShareInfoResponse?,
)

class QuizShareInfoResponse(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("share_url") val shareUrl: String,
    @SerializedName("one_link_url") val oneLinkUrl: String,
)
