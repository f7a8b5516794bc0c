/*
 * Builds a user-search request against the users endpoint. Optional filters are split between
 * single-value and list parameters, and the metadata filter pair is split too: its key goes to
 * metadatakey and its values to metadatavalues_in.
 */
package api.request

import app.json.putIfNonNull
import kotlin.Pair
import endpoint.ApiEndpoint
import request.ApiRequest2

/**
 * 채팅 사용자 리스트 요청
 */
internal class UserListRequest(
    private val token: String,
    private val limit: Int,
    private val userIds: List<String>?,
    private val metaDataFilter: Pair<String, List<String>>?,
    private val nicknameStartsWith: String?
) : ApiRequest2 {

    override val url: String = ApiEndpoint.USERS.publicUrl()

    override val params: Map<String, String>
        get() = HashMap<String, String>().also {
            it["token"] = token
            it["limit"] = limit.toString()
            // Token and limit are always set. The nickname prefix and metadata key go through
            // putIfNonNull instead.
            it.putIfNonNull("nickname_startswith", nicknameStartsWith)
            it.putIfNonNull("metadatakey", metaDataFilter?.first)
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = HashMap<String, Collection<String>>().also {
            // user_ids is added only when the list is non-null and non-empty.
            if (userIds != null && userIds.isNotEmpty()) {
                it["user_ids"] = userIds
            }
            // This pairs with metadatakey above: the same metaDataFilter supplies the key there
            // and the values here.
            it.putIfNonNull("metadatavalues_in", metaDataFilter?.second)
        }

    override val isCurrentUserRequired: Boolean = false

}
