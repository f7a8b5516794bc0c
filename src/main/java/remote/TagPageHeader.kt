package remote

import app.mapper.toDto
import app.remote.source.TagPageApi
import com.lorsatra.wplay.core.dto.aiocontent.Domain
import com.lorsatra.wplay.core.dto.aiocontent.FilterTab

/**
 * The head of a tag page: its title, the domain tabs, and the tags (the selected ones first,
 * marked selected, then the suggested ones).
 */
data class TagPageHeader(
    val title: String,
    val tags: List<FilterTab>,
    val domains: List<Domain>,
)

/**
 * Loads one tag page of [domain] and keeps its header; a failed request throws. With no tabs from
 * the server the requested domain stands as the only tab.
 */
suspend fun TagPageApi.getTagPageHeader(domain: String, params: Map<String, String>): TagPageHeader {
    val response = getTagPage(domain, params).getOrThrow()
    val tabs = response.header.tabs
    val domains = tabs?.takeIf { it.isNotEmpty() }?.map { it.toDto() } ?: listOf(Domain(domain))
    val tags = response.tags.map { it.toDto(true) } + response.suggestedTags.map { it.toDto(false) }
    return TagPageHeader(response.header.title, tags, domains)
}
