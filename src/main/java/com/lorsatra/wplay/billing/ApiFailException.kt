/*
 * Exception subclass whose message comes entirely from the caller.
 */
package com.lorsatra.wplay.billing

class ApiFailException(message: String) : Exception(message)
