/*
 * An unchecked exception that only carries a message, so callers need not declare it.
 */
package com.lorsatra.wplay.domain

class IllegalResponseException(msg: String) : RuntimeException(msg)
