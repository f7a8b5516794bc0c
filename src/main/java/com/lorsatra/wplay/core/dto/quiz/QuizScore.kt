/*
 * Groups score display data; every field except bgColor may be null.
 */
package com.lorsatra.wplay.core.dto.quiz

data class QuizScore(
    val imageUrl: String?,
    val text: String?,
    val subtext: String?,
    val bgColor: Int,
    val quizShareInfo: QuizShareInfo?,
)
