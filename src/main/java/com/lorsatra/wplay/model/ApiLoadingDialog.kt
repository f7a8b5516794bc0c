/*
 * Carries a progress message plus the hash of the requesting activity.
 */
package com.lorsatra.wplay.model

data class ApiLoadingDialog(
    val progressMsg: String,
    val callActivityHash: Int,
)
