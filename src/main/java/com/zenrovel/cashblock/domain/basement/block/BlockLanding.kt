/*
 * Bundles one landing request: owner Activity, whether to close it, session type and target.
 */
package com.zenrovel.cashblock.domain.basement.block

import android.app.Activity

data class BlockLanding(
    val ownerActivity: Activity,
    val ownerActivityClose: Boolean = false,
    val blockSessionType: BlockSessionType,
    val landingType: BlockLandingType,
    val landingValue: String? = null,
)
