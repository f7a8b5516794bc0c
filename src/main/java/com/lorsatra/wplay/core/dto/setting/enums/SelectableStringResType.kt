/*
 * Requires implementers to expose an integer title property.
 */
package com.lorsatra.wplay.core.dto.setting.enums

interface SelectableStringResType {
    val title: Int
}
