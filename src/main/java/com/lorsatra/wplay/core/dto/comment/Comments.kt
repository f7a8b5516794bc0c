/*
 * Abstract item that exposes a nullable list of comments for subclasses to supply.
 */
package com.lorsatra.wplay.core.dto.comment

import com.lorsatra.wplay.core.dto.Item

abstract class Comments : Item() {
    abstract val comments: List<Comment>?
}
