// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): the message templates of Kakao sharing.
package com.kakao.sdk.template.model

data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null,
)

data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
)

sealed interface DefaultTemplate

data class FeedTemplate(
    val content: Content,
    val buttonTitle: String? = null,
) : DefaultTemplate

data class TextTemplate(
    val text: String,
    val link: Link,
    val buttonTitle: String? = null,
) : DefaultTemplate
