/*
 * Five non-null strings describing a share: image, title, message and two URLs.
 */
package com.lorsatra.wplay.core.dto.quiz

data class QuizShareInfo(
    val imageUrl: String,
    val title: String,
    val message: String,
    val shareUrl: String,
    val oneLinkUrl: String,
)
