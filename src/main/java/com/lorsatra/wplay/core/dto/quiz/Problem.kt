/*
 * Pairs a length value with a word list; nothing checks that they agree.
 */
package com.lorsatra.wplay.core.dto.quiz

data class Problem(
    val length: Int,
    val words: List<String>,
)
