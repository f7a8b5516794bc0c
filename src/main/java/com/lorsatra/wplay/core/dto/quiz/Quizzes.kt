/*
 * Immutable holder for a titled, optionally illustrated set of quizzes.
 */
package com.lorsatra.wplay.core.dto.quiz

data class Quizzes(
    val id: String,
    val title: String?,
    val round: String?,
    val subtitle: String?,
    val description: String?,
    val backgroundImage: String?,
    val quizzes: List<Quiz>,
)
