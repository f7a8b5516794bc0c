/*
 * Holds the label, the share message and the fill style for one sharing button.
 */
package com.zenvitec.booster.internal.feature.component

data class SharingButtonComponent(
    val buttonText: String,
    val shareMessage: String,
    val isColorFilled: Boolean,
)
