/*
 * Shares its simple name with java.util.concurrent.TimeoutException, so check imports when
 * catching it.
 */
package com.lorsatra.billing

class TimeoutException : Exception("Timeout!")
