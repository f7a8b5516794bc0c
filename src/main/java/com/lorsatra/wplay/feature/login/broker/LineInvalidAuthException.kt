/*
 * Message-only Throwable; because it extends Throwable, catch blocks for Exception miss it.
 */
package com.lorsatra.wplay.feature.login.broker

class LineInvalidAuthException(message: String?) : Throwable(message)
