/*
 * Callback contract receiving a landing request's fields plus a caller-supplied fallback lambda.
 */
package com.zenrovel.cashblock.domain.basement.block

import android.app.Activity

interface IBlockLandingListener {
    fun onLanding(
        blockSessionType: BlockSessionType,
        ownerActivity: Activity,
        ownerActivityClose: Boolean = false,
        landingType: BlockLandingType,
        landingValue: String? = null,
        fallback: () -> Unit,
    )
}
