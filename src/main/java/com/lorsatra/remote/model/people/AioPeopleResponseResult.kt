package com.lorsatra.remote.model.people

import com.lorsatra.remote.model.DomainResponse
import com.lorsatra.remote.model.MediaResponse
import com.lorsatra.remote.model.ShareAssetsResponse
import com.lorsatra.remote.model.content.UserActionsResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Detail payload for one person, nullable throughout. Domains maps a domain key to an integer
 * count, while availableDomains lists full domain entries separately; jobTitles is a single
 * string, not a list.
 */
data class AioPeopleResponseResult(
    @c_2("contents")
    val contents: AioPeopleContentsResponse?,
    @c_2("current_user_actions")
    val currentUserActions: UserActionsResponse?,
    @c_2("description")
    val description: String?,
    @c_2("domains")
    val domains: Map<String, Int>?,
    @c_2("available_domains")
    val availableDomains: List<DomainResponse>?,
    @c_2("id")
    val id: String?,
    @c_2("job_titles")
    val jobTitles: String?,
    @c_2("major_domain")
    val majorDomain: String?,
    @c_2("name")
    val name: String?,
    @c_2("photo")
    val photo: MediaResponse?,
    @c_2("share_assets")
    val shareAssets: ShareAssetsResponse?,
    @c_2("type")
    val type: String?
)
