/*
 * Builds the query parameters for the message-search endpoint. Each read of params or
 * paramsWithListValue builds a new LinkedHashMap. Optional filters are added only when they hold a
 * usable value, while query, limit, sort_field, reverse, exact_match and advanced_query are always
 * sent.
 */
package app.chat.request

import app.json.MapUtils
import endpoint.ApiEndpoint
import app.channel.member.User2
import request.ApiRequest2

class SearchMessagesRequest(
    private val query: String,
    private val channelUrl: String?,
    private val channelCustomType: String?,
    private val targetFields: Collection<String>?,
    private val limit: Int,
    private val before: Any?,
    private val after: Any?,
    private val token: String?,
    private val messageTsFrom: Long,
    private val messageTsTo: Long,
    private val order: String,
    private val reverse: Boolean,
    private val exactMatch: Boolean,
    private val advancedQuery: Boolean,
    override val currentUser: User2?
) : ApiRequest2 {
    override val paramsWithListValue: Map<String, Collection<String>>
        get() {
            val hashMap: MutableMap<String, Collection<String>> = LinkedHashMap()
            // target_fields is left out both for null and for an empty collection.
            if (this.targetFields != null && !this.targetFields.isEmpty()) {
                hashMap.put("target_fields", this.targetFields)
            }
            return hashMap
        }

    override val url: String = ApiEndpoint.SEARCH_MESSAGES.publicUrl()

    override val params: Map<String, String>
        get() {
            val hashMap: MutableMap<String, String> = LinkedHashMap()
            hashMap.put("query", this.query)
            if (!channelUrl.isNullOrEmpty()) {
                hashMap.put("channel_url", channelUrl)
            }
            if (!channelCustomType.isNullOrEmpty()) {
                hashMap.put("custom_type", channelCustomType)
            }
            // limit is sent exactly as given, with no range check here.
            hashMap.put("limit", this.limit.toString())
            // before and after accept any type and are sent in their toString form, or left out
            // when null.
            MapUtils.putIfNonNull(hashMap, "before", before?.toString())
            MapUtils.putIfNonNull(hashMap, "after", after?.toString())
            if (!token.isNullOrEmpty()) {
                hashMap.put("token", token)
            }
            // A zero or negative start time counts as no lower bound and is left out; for example,
            // messageTsFrom = 0 sends nothing.
            MapUtils.putIf(
                hashMap, "message_ts_from", this.messageTsFrom.toString(),
                {  messageTsFrom > 0 }
            )
            // Long.MAX_VALUE means no upper bound, so only a smaller value is sent.
            MapUtils.putIf(
                hashMap, "message_ts_to", this.messageTsTo.toString(),
                { messageTsTo < Long.MAX_VALUE }
            )
            hashMap.put("sort_field", this.order)
            hashMap.put("reverse", this.reverse.toString())
            hashMap.put("exact_match", this.exactMatch.toString())
            hashMap.put("advanced_query", this.advancedQuery.toString())
            return hashMap
        }
}
