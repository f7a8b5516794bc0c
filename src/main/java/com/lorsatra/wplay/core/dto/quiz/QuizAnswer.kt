/*
 * Records one quiz answer: its ids, index, correctness and elapsed time.
 */
package com.lorsatra.wplay.core.dto.quiz

import kotlin.time.Duration

data class QuizAnswer(
    val quizzesId: String,
    val quizId: String,
    val quizIndex: Int,
    val correct: Boolean,
    val elapsedTime: Duration,
)
