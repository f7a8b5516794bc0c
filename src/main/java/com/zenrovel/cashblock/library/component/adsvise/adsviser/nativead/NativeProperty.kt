/*
 * Immutable value holder for a native ad placement identifier.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

data class NativeProperty(
    val placementId: String,
)
