/*
 * Gson model of a person's result body: profile text, photo, share assets, user actions, domain
 * data and a nested page of content cells. Every property is nullable, so any key may be absent.
 */
package com.lorsatra.remote.model.aio_people

import com.lorsatra.remote.model.DomainResponse
import com.lorsatra.remote.model.MediaResponse
import com.lorsatra.remote.model.ShareAssets
import com.lorsatra.remote.model.content.UserActionsResponse
import com.google.gson.annotations.SerializedName

data class AioPeopleResponseResult(
    @SerializedName("contents") val contents: AioPeopleContentsResponse?,
    @SerializedName("current_user_actions") val currentUserActions: UserActionsResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("domains") val domains: Map<String, Int>?,
    @SerializedName("available_domains") val availableDomains: List<DomainResponse>?,
    @SerializedName("id") val id: String?,
    @SerializedName("job_titles") val jobTitles: String?,
    @SerializedName("major_domain") val majorDomain: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: MediaResponse?,
    @SerializedName("share_assets") val shareAssets: ShareAssets?,
    @SerializedName("type") val type: String?,
)
