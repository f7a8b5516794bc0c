package request

import app.channel.member.User2
import app.filter.ChannelFilter
import app.filter.MemberStateFilter
import app.filter.SearchField
import app.json.putIf
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import channel.ChannelFilterType
import endpoint.ApiEndpoint
import transport.HttpClientType

/**
 * One page of the current user's group channels, from [token] on (empty for the first page), with
 * the channel list query's order and filters. Members and read and delivery receipts are always
 * asked for, as the change-log requests do.
 */
internal class GroupChannelListRequest(
    private val token: String,
    private val limit: Int,
    private val includeEmpty: Boolean,
    private val includeFrozen: Boolean,
    private val order: String,
    private val metaDataOrderKeyFilter: String?,
    private val filterMode: String? = null,
    private val filter: String? = null,
    private val userIdsIncludeFilterQueryType: String? = null,
    private val searchQuery: String? = null,
    private val searchFields: List<SearchField>? = null,
    private val customTypeStartsWithFilter: String?,
    private val myMemberStateFilter: MemberStateFilter = MemberStateFilter.ALL,
    private val channelUrlsFilter: List<String>?,
    private val channelNameContainsFilter: String?,
    private val customTypesFilter: List<String>?,
    private val includeMetadata: Boolean,
    private val superChannelFilter: ChannelFilterType,
    private val publicChannelFilter: String? = null,
    private val unreadChannelFilter: ChannelFilter = ChannelFilter.ALL,
    private val hiddenChannelFilter: String? = null,
    private val metaDataKey: String?,
    private val metaDataValues: List<String>?,
    private val metaDataValueStartsWith: String?,
    private val includeChatNotification: Boolean,
    override val currentUser: User2?,
    override val okHttpType: HttpClientType = HttpClientType.DEFAULT
) : ApiRequest2 {
    /** Back-sync requests are kept out of the logs. */
    override val logEnabled: Boolean = okHttpType != HttpClientType.BACK_SYNC

    override val url: String = ApiEndpoint.USERS_USERID_MYGROUPCHANNELS.publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = hashMapOf<String, String>().apply {
            // The first page goes without a token.
            putIf("token", token) { it.isNotEmpty() }
            this["limit"] = limit.toString()
            this["order"] = order
            this["show_member"] = "true"
            this["show_read_receipt"] = "true"
            this["show_delivery_receipt"] = "true"
            this["show_empty"] = includeEmpty.toString()
            this["show_frozen"] = includeFrozen.toString()
            this["show_metadata"] = includeMetadata.toString()
            this["include_chat_notification"] = includeChatNotification.toString()
            this["super_channel_filter"] = superChannelFilter.value
            this["member_state_filter"] = myMemberStateFilter.value
            this["unread_channel_filter"] = unreadChannelFilter.value
            // Optional filters send no key when unset.
            putIfNonNull("metadata_order_key", metaDataOrderKeyFilter)
            putIfNonNull("filter_mode", filterMode)
            putIfNonNull("filter", filter)
            putIfNonNull("user_ids_include_filter_query_type", userIdsIncludeFilterQueryType)
            putIfNonNull("search_query", searchQuery)
            putIfNonNull("custom_type_startswith", customTypeStartsWithFilter)
            putIfNonNull("channel_name_contains", channelNameContainsFilter)
            putIfNonNull("public_channel_filter", publicChannelFilter)
            putIfNonNull("hidden_channel_filter", hiddenChannelFilter)
            putIfNonNull("metadatakey", metaDataKey)
            putIfNonNull("metadatavalue_startswith", metaDataValueStartsWith)
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = hashMapOf<String, Collection<String>>().apply {
            // Null or empty lists send no key, so both mean no filter.
            searchFields?.let { fields -> putIf("search_fields", fields.map { it.value }) { it.isNotEmpty() } }
            channelUrlsFilter?.let { putIf("channel_urls", it) { urls -> urls.isNotEmpty() } }
            customTypesFilter?.let { putIf("custom_types", it) { types -> types.isNotEmpty() } }
            metaDataValues?.let { putIf("metadatavalues_in", it) { values -> values.isNotEmpty() } }
        }
}
