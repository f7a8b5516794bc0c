/*
 * Exception for an API failure whose whole message comes from the caller.
 */
package com.lorsatra.billing

class ApiFailException(message: String) : Exception(message)
