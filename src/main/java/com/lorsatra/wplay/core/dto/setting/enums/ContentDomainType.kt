/*
 * Lists the two content domains, VideoWebtoon and Video.
 */
package com.lorsatra.wplay.core.dto.setting.enums

enum class ContentDomainType {
    VideoWebtoon, Video
}
