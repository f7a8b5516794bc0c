/*
 * Gives a title string its own type, usually without a runtime wrapper object.
 */
package com.lorsatra.wplay.core.dto.content

@JvmInline
value class ContentTitle(val value: String) {
}
