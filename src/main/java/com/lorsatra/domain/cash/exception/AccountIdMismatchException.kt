/*
 * Exception type visible only within its module; it carries just a message.
 */
package com.lorsatra.domain.cash.exception

internal class AccountIdMismatchException(message: String) : Exception(message)
