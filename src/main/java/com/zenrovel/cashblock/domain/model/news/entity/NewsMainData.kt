/*
 * Holds one news item as plain strings; every field defaults to empty, so an instance can be built
 * with no arguments.
 */
package com.zenrovel.cashblock.domain.model.news.entity

data class NewsMainData(
    val rcID: String = "",
    val title: String = "",
    val description: String = "",
    val content: String = "",
    val image: String = "",
    val link: String = "",
    val icon: String = "",
    val category: String = "",
    val author: String = "",
    val pubDate: String = "",
)
