/*
 * One credit entry read by Gson, linking a job to a CreditPersonResponse.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * job and person are declared non-null, while name, jobName and cast may be null.
 */
data class CreditResponse(
    @SerializedName("job")
    val job: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("job_name")
    val jobName: String?,
    @SerializedName("cast")
    val cast: String?,
    @SerializedName("person")
    val person: CreditPersonResponse
)
