/*
 * Pairs a sharing type with its content; both are plain strings.
 */
package com.zenvitec.booster.internal.feature.component

data class SharingComponent(val type: String, val content: String)
