/*
 * Two-value enum that tags a Content in IntendedContent as NORMAL or WATCHING.
 */
package com.lorsatra.wplay.model.items

enum class ContentIntent {
    NORMAL, WATCHING
}
